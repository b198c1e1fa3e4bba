package app.util

import com.dortalor.begamob.fingerprintapplock.model.intruder_selfie.IntruderSelfieEntity
import com.dortalor.begamob.fingerprintapplock.ui.overlay.OverlayViewPassActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Records the intruder's picture taken on the lock screen, with the day, the time and the locked app. */
class IntruderCaptureCallback(private val activity: OverlayViewPassActivity) : (String) -> Unit {
    override fun invoke(path: String) {
        // One timestamp feeds both fields, so the day and the time cannot fall on either side of
        // midnight.
        val now = Date()
        activity.viewModel.saveIntruderSelfieImage(
            IntruderSelfieEntity(
                path,
                SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(now),
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(now),
                activity.getLockPackageName()
            )
        )
    }
}
