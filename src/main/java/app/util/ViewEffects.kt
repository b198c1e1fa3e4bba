package app.util

import android.animation.ObjectAnimator
import android.view.View

/** Shakes the view sideways, as for a wrong entry. */
fun View.viewShake() {
    // Offsets are in pixels and shrink 16, 12, 6, then 0, all within 400 ms.
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0f, 16f, -16f, 12f, -12f, 6f, -6f, 0f).setDuration(400L).start()
}

/** Fades the view in from transparent. */
fun View.fadeInView() {
    alpha = 0f
    animate().alpha(1f).setDuration(500L).start()
}
