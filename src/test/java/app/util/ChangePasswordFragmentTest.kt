package app.util

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import com.dortalor.begamob.fingerprintapplock.base.customView.PatternLockView
import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDot
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangePasswordFragmentTest {
    private val database get() = AppLockDataBase.provider.getInstance(AppLockApplication.appContext)

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    private fun type(fragment: ChangePasswordFragment, digits: String) {
        val ids = listOf(R.id.number0, R.id.number1, R.id.number2, R.id.number3, R.id.number4,
            R.id.number5, R.id.number6, R.id.number7, R.id.number8, R.id.number9)
        digits.forEach { fragment.binding!!.passCodeView.findViewById<View>(ids[it - '0'])!!.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newPinTypedTwiceIsStoredAfterAMismatchIsRefusedThenTheSuccessDialogClosesTheScreen() {
        val fragment = ChangePasswordFragment.newInstance("PassCode4Digit")
        val activity = TestHostActivity.host(fragment)
        type(fragment, "1234")
        type(fragment, "9999")
        assertEquals("Not the same, try again", fragment.binding!!.tvDescription.text.toString())
        type(fragment, "1234")
        waitFor { activity.supportFragmentManager.fragments.isNotEmpty() &&
            fragment.childFragmentManager.findFragmentByTag("ChangeSuccessDialog") != null }
        assertNotNull(fragment.childFragmentManager.findFragmentByTag("ChangeSuccessDialog"))
        assertEquals("1234", runBlocking { PasscodeRepository(database).observePassword4Digit().first() })
        assertEquals("PassCode4Digit", AppLockApplication.sharePref.passwordType)

        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertNull(activity.supportFragmentManager.findFragmentByTag("shown"))
    }

    @Test
    fun patternDrawnTwiceBecomesThePasswordAndItsType() {
        val fragment = ChangePasswordFragment.newInstance("Pattern")
        TestHostActivity.host(fragment)
        val view = fragment.binding!!.patternLockView
        assertEquals(View.VISIBLE, view.visibility)
        val drawn = listOf(PatternDot(0, 0), PatternDot(1, 0), PatternDot(2, 0), PatternDot(2, 1))
        repeat(2) { draw(view, drawn) }
        waitFor { runBlocking { PatternRepository(database).getPatternFlow().first() } != null }

        assertEquals(drawn, runBlocking { PatternRepository(database).getPatternFlow().first() }!!.patternMetadata.pattern)
        assertEquals("Pattern", AppLockApplication.sharePref.passwordType)
    }

    private fun draw(view: PatternLockView, dots: List<PatternDot>) {
        val cellW = view.width / 3f
        val cellH = view.height / 3f
        val time = SystemClock.uptimeMillis()
        dots.forEachIndexed { i, dot ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action,
                cellW * (dot.column + 0.5f), cellH * (dot.row + 0.5f), 0))
        }
        val last = dots.last()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP,
            cellW * (last.column + 0.5f), cellH * (last.row + 0.5f), 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
