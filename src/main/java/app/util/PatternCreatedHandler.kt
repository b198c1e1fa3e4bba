package app.util

import androidx.lifecycle.Observer
import com.dortalor.begamob.fingerprintapplock.ui.splash.SplashActivity

/** Told whether a pattern is stored; the splash's routing (SplashMoveToMainJob) already decides from the password type. */
class PatternCreatedHandler(private val activity: SplashActivity) : Observer<Boolean> {
    /**
     * Does nothing, whichever value arrives.
     */
    override fun onChanged(value: Boolean) {}
}
