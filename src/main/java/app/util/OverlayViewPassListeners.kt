/*
 * Each class observes one of the lock screen's view-model outputs, or listens to the pattern view,
 * and acts on the activity's binding, view model and helpers. They hold the activity and act only
 * when they are called back.
 */
package app.util

import android.view.View
import androidx.lifecycle.Observer
import com.applock.fingerprint.password.locker.lockapp.R
import com.bumptech.glide.Glide
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDot
import com.dortalor.begamob.fingerprintapplock.model.theme.BackgroundData
import com.dortalor.begamob.fingerprintapplock.ui.overlay.OverlayViewPassActivity

// What the lock screen (OverlayViewPassActivity) does with its ViewModel's answers and the drawn pattern.

class OnBackgroundChanged(private val activity: OverlayViewPassActivity) : Observer<BackgroundData> {
    override fun onChanged(value: BackgroundData) {
        // Glide ties the load to the activity's lifecycle.
        Glide.with(activity).load(value.url).into(activity.binding.backgroundView)
    }
}

/** Right: remember the app as unlocked and uncover it. Wrong: the error, a shake, a buzz when set. */
class OnSuccessChanged(private val activity: OverlayViewPassActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val binding = activity.binding
        if (value) {
            // The locked package is stored (empty when there is none) and logged before the
            // overlay closes.
            activity.viewModel.setLastPackage(activity.getLockPackageName().orEmpty())
            AnalyticsLogger.logEvent("unlock_app", "action_type" to "success", "from" to activity.getLockPackageName())
            // Finishing the overlay uncovers the app that was locked.
            activity.finish()
        } else {
            binding.errorTextView.setText(R.string.wrong_password)
            binding.passwordLayout.viewShake()
            if (activity.viewModel.isVibratorOn) VibratorHolder.vibrate(activity)
        }
    }
}

class OnUnlockAppSuccessChanged(private val activity: OverlayViewPassActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // True clears the error message. False leaves it as it is.
        if (value) activity.binding.errorTextView.text = ""
    }
}

/** Too many fingerprint failures: the fingerprint is no longer offered. */
class OnErrorFingerPrintChanged(private val activity: OverlayViewPassActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        activity.fingerprintIdentify.authenticator.apply {
            // The authenticator is marked cancelled and then stopped, and the fingerprint icon is
            // hidden.
            cancelled = true
            cancel()
        }
        activity.binding.fingerprintImage.visibility = View.GONE
    }
}

class OnTakePictureChanged(private val activity: OverlayViewPassActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        // The Int's value is not used: each emission takes one picture, and nothing happens
        // without a capture helper.
        activity.intruderCapture?.takePicture()
    }
}

class PatternLockListener(private val activity: OverlayViewPassActivity) : PatternListener() {
    override fun onPatternComplete(pattern: ArrayList<PatternDot>) {
        activity.viewModel.onPatternDrawn(pattern)
        // The pattern is handed over first, and the view is cleared for the next attempt.
        activity.binding.patternLockView.clearPattern()
    }
}
