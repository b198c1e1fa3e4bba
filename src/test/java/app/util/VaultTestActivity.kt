package app.util

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dortalor.begamob.fingerprintapplock.AppLockApplication
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

// Hosts the vault's screens in tests until HomeActivity (their real host) is in the build
class VaultTestActivity : AppCompatActivity() {
    override val defaultViewModelProviderFactory get() = AppLockApplication.viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    fun <F : Fragment> open(fragment: F): F {
        supportFragmentManager.beginTransaction().add(CONTAINER, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName).commit()
        supportFragmentManager.executePendingTransactions()
        idle()
        return fragment
    }

    // The newest fragment of type F, looking into child fragments too
    inline fun <reified F : Fragment> top(): F = all(supportFragmentManager).filterIsInstance<F>().last()

    inline fun <reified F : Fragment> has(): Boolean = all(supportFragmentManager).any { it is F }

    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    companion object {
        const val CONTAINER = 0x7f0affff

        fun start(): VaultTestActivity = Robolectric.buildActivity(VaultTestActivity::class.java).setup().get()

        fun idle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

        // Runs the main looper while background work (copies, Room) finishes, until [done]
        fun waitFor(done: () -> Boolean) {
            repeat(200) {
                idle()
                if (done()) return
                Thread.sleep(20)
            }
            throw AssertionError("timed out")
        }

        // A tap past the click helper's 500 ms guard
        fun click(view: View) {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
            view.performClick()
            idle()
        }

        fun clickItem(list: RecyclerView, position: Int, child: Int = 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val item = list.findViewHolderForAdapterPosition(position)!!.itemView
            click(if (child == 0) item else item.findViewById(child)!!)
        }

        fun mediaFile(path: String, bytes: Int): File =
            File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes) { 7 }) }
    }
}

/** MediaStore's provider for tests: the photos and videos in [images] and [videos] (path to bucket). */
class FakeMediaProvider : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val files = if (uri.path!!.contains("video")) videos else images
        return MatrixCursor(projection).apply {
            files.forEachIndexed { id, file ->
                addRow(projection!!.map { column ->
                    when (column) {
                        "_id" -> id
                        "_data" -> file.path
                        "_display_name" -> file.name
                        "bucket_display_name" -> file.parentFile!!.name
                        "duration" -> "65000"
                        else -> 0L
                    }
                })
            }
        }
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        val images = mutableListOf<File>()
        val videos = mutableListOf<File>()
    }
}
