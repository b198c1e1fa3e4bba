package app.util

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentSettingAppLockBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemSettingViewTest {
    @Test
    fun restoringASwitchDoesNotFireItsCallbackButTheUsersTapDoes() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val item = DataBindingUtil.inflate<FragmentSettingAppLockBinding>(
            LayoutInflater.from(context), R.layout.fragment_setting_app_lock, null, false
        )!!.enableLockItem
        val calls = mutableListOf<Boolean>()
        item.setOnClickSwitchView { calls += it }

        item.updateSwitch(true)
        item.updateSwitch(false)
        assertTrue(calls.isEmpty())

        item.switchCheck.performClick()
        assertEquals(listOf(true), calls)
    }
}
