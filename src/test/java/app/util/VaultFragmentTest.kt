package app.util

import com.dortalor.begamob.fingerprintapplock.ui.home.vault.VaultFileFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VaultFragmentTest {
    @Test
    fun vaultOpensWithPhotoAndVideoPages() {
        val activity = VaultTestActivity.start()
        val vault = activity.open(VaultFragment())
        val tabs = vault.binding!!.tabLayout
        assertEquals(listOf("Photo", "Video"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals("Photo", activity.top<VaultFileFragment>().fileType)
    }
}
