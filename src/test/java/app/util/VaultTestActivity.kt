package app.util

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

// Hosts the vault's screens in tests until HomeActivity (their real host) is in the build
class VaultTestActivity : AppCompatActivity() {
    override val defaultViewModelProviderFactory get() = AppLockApplication.viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    fun <F : Fragment> open(fragment: F): F {
        supportFragmentManager.beginTransaction().add(CONTAINER, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName).commit()
        supportFragmentManager.executePendingTransactions()
        idle()
        return fragment
    }

    // The newest fragment of type F, looking into child fragments too
    inline fun <reified F : Fragment> top(): F = all(supportFragmentManager).filterIsInstance<F>().last()

    fun all(fm: androidx.fragment.app.FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    companion object {
        const val CONTAINER = 0x7f0affff

        fun start(): VaultTestActivity = Robolectric.buildActivity(VaultTestActivity::class.java).setup().get()

        fun idle() = ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
    }
}
