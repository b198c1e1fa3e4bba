package app.util

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** Plays a short press animation (scaled to [scale] for [duration] ms), then runs [action]. */
fun View.animateClick(action: () -> Unit, scale: Float, duration: Long) {
    // The action runs when the shrink ends, while the view springs back. For example, with
    // duration 100 it fires 100 ms after the tap.
    animate().scaleX(scale).scaleY(scale).setDuration(duration).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(duration).start()
        action()
    }.start()
}

/** The app's click listener: runs [action] once per tap, ignoring taps within 500 ms of the last one. */
fun View.setViewClickListener(action: (View) -> Unit) {
    // Each view gets its own timestamp. Starting at 0 lets the first tap through, since
    // elapsedRealtime counts from boot.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Example: after a tap at 1000 ms, a tap at 1300 ms is dropped and one at 1500 ms runs.
        if (now - lastClick >= 500) {
            lastClick = now
            action(it)
        }
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

object UiUtils {
    @JvmStatic
    fun hideSystemBars(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .hide(WindowInsetsCompat.Type.systemBars())
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With nothing focused there is no keyboard window to close.
        val focused = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(focused.windowToken, 0)
    }

    /** A touch on [view] outside the text fields closes the keyboard. */
    @JvmStatic
    fun setTouchToHideKeyboard(fragment: Fragment, view: View) {
        view.setOnTouchListener { _, _ ->
            fragment.activity?.let { hideKeyboard(it) }
            // Returning false lets the touch go on to the view, so scrolling and clicks still
            // work.
            false
        }
    }
}

fun Fragment.showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
