package app.util

import android.view.View

/** Plays a short press animation (scaled to [scale] for [duration] ms), then runs [action]. */
fun View.setDebouncedClick(action: () -> Unit, scale: Float, duration: Long) {
    animate().scaleX(scale).scaleY(scale).setDuration(duration).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(duration).start()
        action()
    }.start()
}
