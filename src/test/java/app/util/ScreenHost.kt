package app.util

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import java.time.Duration
import org.robolectric.Shadows.shadowOf

// Hosts a screen in a plain BaseActivity until HomeActivity, the screens' real host, is in the build
class ScreenHostActivity : BaseActivity()

fun host(fragment: Fragment): ScreenHostActivity {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the app ignores taps in a click's first 500 ms
    val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
    waitUntil { fragment.isResumed }
    return activity
}
