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

// Runs the main looper, its clock 100 ms a step, until the condition holds (IO threads run in real time)
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in 10 s" }
        Thread.sleep(20)
    }
}

inline fun <reified T : Fragment> ScreenHostActivity.top(): T =
    supportFragmentManager.fragments.filterIsInstance<T>().last()

fun View.tap(id: Int) = findViewById<View>(id)!!.performClick()

fun RecyclerView.holderAt(position: Int): RecyclerView.ViewHolder {
    scrollToPosition(position)
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!
}
