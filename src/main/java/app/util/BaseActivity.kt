package app.util

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.AppLockApplication

/** The activities' base: the settings, the biometric check, the app's state and the ViewModel factory. */
open class BaseActivity : AppCompatActivity(), BackPressHandler {
    val appLockSharePref: SharePref
        get() = AppLockApplication.sharePref

    /**
     * Created on first use, when the activity already exists.
     */
    val biometricManager: BiometricManager by lazy { BiometricManager.from(this) }

    val appState: AppLockApplication.AppState
        get() = AppLockApplication.appState

    val backPressHandler: BackPressHandler
        get() = this

    /** No interstitial ad stands in the way here: the press always goes on to the normal handling. */
    override fun shouldExitApp() = true

    /**
     * Every ViewModel made through this activity comes from the app-wide factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppLockApplication.viewModelFactory

    /** Shows [fragment] over the splash's container, on the back stack under its class name. */
    fun showFragment(fragment: Fragment) {
        // The simple class name is the tag, so two screens of one class share it.
        val tag = fragment.javaClass.simpleName
        // add, not replace: screens underneath stay attached, and a back press returns to the one
        // below.
        supportFragmentManager.beginTransaction()
            .add(R.id.frameLayoutContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** A hook for when a lock screen over the app is hidden; nothing by default. */
    open fun onLockScreenHidden() {}
}
