/*
 * Drives the intruder-selfie screens under Robolectric, starting from Home. openList stores three
 * photo files in the cache, each with a matching row in the app's database. It then taps Home's
 * intruder card, allows the camera sheet and grants CAMERA through the shadow activity, and waits
 * for the list to show its rows. Each test starts with openList and then checks one thing:
 * grouping by day, swiping in the detail, deleting a photo with its file and row, or the capture
 * settings saved in shared preferences.
 */
package app.util

import android.Manifest
import android.content.pm.PackageManager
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
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntruderSelfieScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Rows go through the app's own database instance from its provider, not an in-memory one,
     * because the screens under test are expected to list what is inserted here.
     */
    private val dao = AppLockDataBase.provider.getInstance(app).intruderSelfieDao()
    /**
     * Set by openList in insertion order, so each test can say by index which photo it expects
     * where.
     */
    private lateinit var photos: List<File>

    /**
     * From the app's start: three photos stored as the lock screen stores them (a file in the app's cache and its row),
     * then Home's intruder button, its camera sheet allowed and the system's camera prompt granted.
     */
    private fun openList(): IntruderSelfieFragment {
        val home = launchHome()
        // Two photos share the first day and one falls on the next day. Each day becomes a header
        // row followed by its photos, which gives the five rows awaited at the end of openList.
        val taken = listOf("01-02-2026" to "10:00", "01-02-2026" to "11:00", "02-02-2026" to "09:00")
        // Each file is named by its index inside a "2" folder of the cache and holds three bytes.
        // Its row keeps the file's path, day, hour and the locked package.
        photos = taken.mapIndexed { i, (day, hour) ->
            File(app.cacheDir, "2/IMG_$i.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
                .also { dao.insert(IntruderSelfieEntity(it.path, day, hour, "com.locked.app")) }
        }
        home.findViewById<View>(R.id.cl_intruder)!!.tap()
        val homeScreen = home.top<HomeFragment>()
        // The sheet must be resumed before its view is touched, because requireView throws while
        // the view isn't created.
        waitUntil { homeScreen.childFragmentManager.fragments.any { it is CameraPermissionDialog && it.isResumed } }
        homeScreen.childFragmentManager.fragments.filterIsInstance<CameraPermissionDialog>().single()
            .requireView().find<View>(R.id.switch_usageStat).tap()
        // The shadow keeps the last permission request. Tapping the sheet's switch must have asked
        // for CAMERA alone, and the request code is echoed back below.
        val prompt = shadowOf(home).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), prompt.requestedPermissions)
        // CAMERA is granted on the shadow application first, so permission checks agree with the
        // result delivered to the activity next.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        home.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Two day headers plus three photos.
        return home.shown<IntruderSelfieFragment>().also { list -> waitUntil { list.rows().size == 5 } }
    }

    /**
     * A mixed list: a date string for each day header and IntruderSelfieData for each photo.
     */
    private fun IntruderSelfieFragment.rows() = (binding!!.rclListImage.adapter as IntruderSelfieAdapter).rows

    @Test
    fun storedPhotosListedByDayNewestFirst() {
        val list = openList()
        // The later day's header and its only photo come first. The earlier day follows, with its
        // later hour before its earlier one, so both days and hours run newest first.
        assertEquals(listOf("02-02-2026", photos[2].path, "01-02-2026", photos[1].path, photos[0].path),
            list.rows().map { if (it is IntruderSelfieData) it.filePath else it })
    }

    @Test
    fun photoOpenedInTheDetailAndSwipedToTheNext() {
        val list = openList()
        // Row 3 is photos[1], the earlier day's first photo. The detail pages over the three
        // photos only, so it opens at page 1.
        list.binding!!.rclListImage.holderAt(3).itemView.find<View>(R.id.image).tap()
        val detail = list.requireActivity().shown<IntruderSelfieDetailFragment>()
        waitUntil { detail.binding!!.viewPager.adapter?.itemCount == 3 }
        assertEquals(1, detail.binding!!.viewPager.currentItem)
        // Page 2 is the last photo, photos[0], and the detail's selectedItem must follow the pager
        // to it.
        detail.binding!!.viewPager.currentItem = 2
        waitUntil { detail.selectedItem?.filePath == photos[0].path }
    }

    @Test
    fun selectedPhotoDeletedWithItsFile() {
        val list = openList()
        // Row 1 is photos[2], the later day's only photo. Ticking its check box brings up the
        // delete button.
        list.binding!!.rclListImage.holderAt(1).itemView.tap(R.id.iv_check)
        waitUntil { list.binding!!.btnDelete.isShown }
        list.binding!!.btnDelete.tap()
        waitUntil { list.childFragmentManager.fragments.any { it is ConfirmDeleteIntruderBottomSheet && it.isResumed } }
        list.childFragmentManager.fragments.filterIsInstance<ConfirmDeleteIntruderBottomSheet>().single().requireView().tap(R.id.btn_delete)
        // Deleting removes the later day's header along with its photo, leaving one header and two
        // photos.
        waitUntil { list.rows().size == 3 }
        assertFalse(photos[2].exists())
        assertTrue(photos[0].exists())
        assertEquals(setOf(photos[0].path, photos[1].path), runBlocking { dao.getAll().first().map { it.filePath }.toSet() })
    }

    @Test
    fun captureSwitchedOnAndItsCountPickedAreKeptForTheLockScreen() {
        val list = openList()
        // Turns the capture switch on before the count is chosen.
        list.binding!!.switchCheck.performClick()
        list.binding!!.llnChooseTimes.tap()
        waitUntil { list.childFragmentManager.fragments.any { it is ChooseTimeIntruderSelfieBottomSheet && it.isResumed } }
        val sheet = list.childFragmentManager.fragments.filterIsInstance<ChooseTimeIntruderSelfieBottomSheet>().single().requireView()
        // The fourth option stands for a count of 5, as the label and the stored count checked
        // below show.
        sheet.find<RadioButton>(R.id.option4).isChecked = true
        sheet.find<View>(R.id.btn_ok).tap()
        waitUntil { list.binding!!.tvChooseTimes.text == "5" }
        val prefs = AppLockApplication.sharePref.sharedPreferences
        assertTrue(prefs.getBoolean("key_is_enable_intruder_selfie", false))
        // The default of 3 keeps a missing key from passing as 5.
        assertEquals(5, prefs.getInt("keyCountIntruderSelfie", 3))
    }
}
