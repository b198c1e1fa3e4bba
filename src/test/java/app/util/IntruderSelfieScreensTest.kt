package app.util

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RadioButton
import com.applock.fingerprint.password.locker.lockapp.R
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import com.dortalor.begamob.fingerprintapplock.model.intruder_selfie.IntruderSelfieData
import com.dortalor.begamob.fingerprintapplock.model.intruder_selfie.IntruderSelfieEntity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntruderSelfieScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao = AppLockDataBase.provider.getInstance(app).intruderSelfieDao()
    private lateinit var photos: List<File>

    // Three photos as the lock screen stores them: a file in the app's cache and its row
    @Before
    fun storePhotos() = runBlocking {
        dao.deleteByPaths(dao.getAll().first().map { it.filePath })
        val taken = listOf("01-02-2026" to "10:00", "01-02-2026" to "11:00", "02-02-2026" to "09:00")
        photos = taken.mapIndexed { i, (day, hour) ->
            File(app.cacheDir, "2/IMG_$i.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
                .also { dao.insert(IntruderSelfieEntity(it.path, day, hour, app.packageName)) }
        }
    }

    private fun openList(): Pair<ScreenHostActivity, IntruderSelfieFragment> {
        val fragment = IntruderSelfieFragment()
        val activity = host(fragment)
        waitUntil { (fragment.binding!!.rclListImage.adapter as IntruderSelfieAdapter).rows.size == 5 }
        return activity to fragment
    }

    private fun IntruderSelfieFragment.rows() = (binding!!.rclListImage.adapter as IntruderSelfieAdapter).rows

    @Test
    fun photosListedByDayNewestFirstAndOneSwipedInTheDetail() {
        val (activity, list) = openList()
        assertEquals(listOf("02-02-2026", photos[2].path, "01-02-2026", photos[1].path, photos[0].path),
            list.rows().map { if (it is IntruderSelfieData) it.filePath else it })

        list.binding!!.rclListImage.holderAt(3).itemView.tap(R.id.image)
        waitUntil { activity.supportFragmentManager.fragments.any { it is IntruderSelfieDetailFragment && it.isResumed } }
        val detail = activity.top<IntruderSelfieDetailFragment>()
        waitUntil { detail.binding!!.viewPager.adapter?.itemCount == 3 }
        assertEquals(1, detail.binding!!.viewPager.currentItem)
        detail.binding!!.viewPager.currentItem = 2
        waitUntil { detail.selectedItem?.filePath == photos[0].path }
    }

    @Test
    fun selectedPhotoDeletedFromTheListWithItsFile() {
        val (activity, list) = openList()
        val holder = list.binding!!.rclListImage.holderAt(1)
        holder.itemView.tap(R.id.iv_check)
        waitUntil { list.binding!!.btnDelete.isShown }
        list.binding!!.btnDelete.performClick()
        waitUntil { list.childFragmentManager.fragments.any { it is ExampleModalBottomSheetDialog } }
        val sheet = list.childFragmentManager.fragments.filterIsInstance<ExampleModalBottomSheetDialog>().single()
        sheet.requireView().tap(R.id.btn_delete)
        waitUntil { list.rows().size == 3 }
        assertFalse(photos[2].exists())
        assertTrue(photos[0].exists())
        assertEquals(setOf(photos[0].path, photos[1].path), runBlocking { dao.getAll().first().map { it.filePath }.toSet() })
    }

    @Test
    fun swipedPhotoSharedThroughTheProviderAndDeletedInTheDetail() {
        val (activity, list) = openList()
        list.binding!!.rclListImage.holderAt(1).itemView.tap(R.id.image)
        waitUntil { activity.supportFragmentManager.fragments.any { it is IntruderSelfieDetailFragment && it.isResumed } }
        val detail = activity.top<IntruderSelfieDetailFragment>()
        waitUntil { detail.binding!!.viewPager.adapter?.itemCount == 3 }
        detail.binding!!.viewPager.currentItem = 1
        waitUntil { detail.selectedItem?.filePath == photos[1].path }

        detail.binding!!.ivShare.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("${app.packageName}.provider", stream.authority)

        detail.binding!!.ivDelete.performClick()
        waitUntil { detail.childFragmentManager.fragments.any { it is ExampleModalBottomSheetDialog } }
        detail.childFragmentManager.fragments.filterIsInstance<ExampleModalBottomSheetDialog>().single().requireView().tap(R.id.btn_delete)
        waitUntil { detail.binding!!.viewPager.adapter?.itemCount == 2 }
        assertFalse(photos[1].exists())
        assertEquals(listOf(photos[2].path, photos[0].path), list.rows().filterIsInstance<IntruderSelfieData>().map { it.filePath })
    }

    @Test
    fun countSheetSetsTheAttemptsBeforeCapture() {
        val (_, list) = openList()
        list.binding!!.llnChooseTimes.performClick()
        waitUntil { list.childFragmentManager.fragments.any { it is ChooseTimeIntruderSelfieBottomSheet } }
        val sheet = list.childFragmentManager.fragments.filterIsInstance<ChooseTimeIntruderSelfieBottomSheet>().single().requireView()
        sheet.findViewById<RadioButton>(R.id.option4)!!.isChecked = true
        sheet.tap(R.id.btn_ok)
        waitUntil { list.binding!!.tvChooseTimes.text == "5" }
        assertEquals(5, AppLockApplication.sharePref.sharedPreferences.getInt("keyCountIntruderSelfie", 3))
    }
}
