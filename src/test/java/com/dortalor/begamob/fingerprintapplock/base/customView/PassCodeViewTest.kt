/*
 * Inflates the lock layout through data binding, under the app theme, and taps PassCodeView's
 * buttons with performClick. The listener collects each complete passcode. Tapping 1, 2, 9,
 * backspace, 3, 4 must report exactly "1234", so backspace dropped the 9 and the code was reported
 * once, at its fourth digit.
 */
package com.dortalor.begamob.fingerprintapplock.base.customView

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentValidatePasswordBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassCodeViewTest {
    @Test
    fun digitsTappedThroughTheBoundLockLayoutMakeThePasscodeAndBackspaceDropsOne() {
        // The app theme is wrapped around the application so the layout's theme attributes
        // resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<FragmentValidatePasswordBinding>(
            LayoutInflater.from(context), R.layout.fragment_validate_password, null, false
        )!!
        val pad = binding.passCodeView
        val entered = mutableListOf<String>()
        pad.listener = object : PassCodeView.PasscodeListener {
            override fun onPasscodeEntered(passcode: String) { entered += passcode }
            override fun onNumberPress(v: View) {}
        }
        fun tap(id: Int) = pad.findViewById<View>(id)!!.performClick()

        listOf(R.id.number1, R.id.number2, R.id.number9).forEach(::tap)
        tap(R.id.numberB)
        listOf(R.id.number3, R.id.number4).forEach(::tap)

        assertEquals(listOf("1234"), entered)
    }
}
