package app.util

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import com.google.android.material.chip.Chip
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RateAndFeedbackTest {
    private fun openRateSheet(): Pair<TestHostActivity, ShowQuestionDialog> {
        val screen = Fragment()
        val activity = TestHostActivity.host(screen)
        val dialog = ShowQuestionDialog().apply { arguments = Bundle().apply { putBoolean("show_question", true) } }
        dialog.show(screen.childFragmentManager, "rate")
        dialog.listener = RateQuestionListener(screen)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun fiveStarsOpenTheStorePage() {
        val (activity, dialog) = openRateSheet()
        val view = dialog.requireView()
        view.findViewById<android.view.View>(com.applock.fingerprint.password.locker.lockapp.R.id.llYes)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val stars = view.findViewById<android.view.View>(com.applock.fingerprint.password.locker.lockapp.R.id.scaleRating)!!
        val t = SystemClock.uptimeMillis()
        val x = stars.width - 1f
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5f, 0))
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 5f, 0))
        view.findViewById<android.view.View>(com.applock.fingerprint.password.locker.lockapp.R.id.btnRate)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=${activity.packageName}", started.dataString)
    }

    @Test
    fun answeringNoOpensFeedbackWhoseTextAndTopicIsSent() {
        val (activity, dialog) = openRateSheet()
        dialog.requireView().findViewById<android.view.View>(com.applock.fingerprint.password.locker.lockapp.R.id.llNo)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val feedback = activity.supportFragmentManager.findFragmentByTag("FeedbackFragment") as FeedbackFragment
        val b = feedback.binding!!
        (b.chipGroup.getChildAt(0) as Chip).isChecked = true
        b.edt.setText("The lock screen is slow")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(b.btnSendFeedback.isSelected)
        b.btnSendFeedback.performClick()

        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("The lock screen is slow", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Feedback: ${(b.chipGroup.getChildAt(0) as Chip).text}", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(FirebaseAnalytics.getInstance(AppLockApplication.appContext).events.contains("send_feedback"))
    }
}
