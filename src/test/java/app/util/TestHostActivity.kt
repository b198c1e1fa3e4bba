package app.util

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.applock.fingerprint.password.locker.lockapp.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowSystemClock

/** Test-only host for the settings screens until HomeActivity is in the build: one container on the base activity. */
class TestHostActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    companion object {
        val CONTAINER = View.generateViewId()

        /** Starts a host showing [fragment] on the back stack above an empty screen. */
        fun host(fragment: Fragment): TestHostActivity {
            // the app's click helper ignores taps within 500 ms of the clock's start
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction().add(CONTAINER, Fragment(), "base").commitNow()
            activity.supportFragmentManager.beginTransaction().add(CONTAINER, fragment, "shown")
                .addToBackStack(null).commit()
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }
    }
}
