package app.util

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageFragmentTest {
    @After
    fun resetLocales() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    @Test
    fun pickedLanguageBecomesTheAppsLanguageOnDone() {
        val fragment = LanguageFragment.newInstance()
        val activity = TestHostActivity.host(fragment)
        val list = fragment.binding!!.rclListCountry
        val french = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(com.applock.fingerprint.password.locker.lockapp.R.id.tv_country)!!.text == "Français" }
        french.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        fragment.binding!!.btnDone.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals("fr", LocaleManager.currentLanguage())
        assertNull(activity.supportFragmentManager.findFragmentByTag("shown"))
    }
}
