/*
 * The background, the list position and the downloaded flag travel in the arguments set by
 * newInstance, so they outlast recreation, and the background getter re-reads them on each use.
 * Done's work runs in a coroutine tied to the view's lifecycle, with only the HTTP fetch moved to
 * the IO dispatcher; the result key tells the two opening lists apart.
 */
package app.util

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.applock.fingerprint.password.locker.lockapp.R
import com.bumptech.glide.Glide
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentDetailThemesBinding
import com.dortalor.begamob.fingerprintapplock.model.theme.BackgroundData
import com.dortalor.begamob.fingerprintapplock.ui.home.themes.downloaded.DownloadedThemeViewModel
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

// One background full screen; Done downloads it into the app's files (unless it is downloaded already),
// records it and makes it the lock screens' background, then tells the opening list where it was
class ThemeDetailFragment : BaseFragment<FragmentDetailThemesBinding>() {
    override val layoutId: Int = R.layout.fragment_detail_themes
    private val viewModel: DownloadedThemeViewModel by activityViewModels()

    /**
     * Null when the fragment was made without newInstance; Done then returns at once.
     */
    private val background: BackgroundData? get() = arguments?.getParcelable(KEY_DATA)

    override fun setupViews() {
        binding?.let { Glide.with(this).load(background?.url).into(it.background) }
    }

    override fun setupListeners() {
        binding?.ivBack?.setViewClickListener { parentFragmentManager.popBackStack() }
        binding?.btnDone?.setViewClickListener { apply() }
    }

    private fun apply() {
        val data = background ?: return
        // Missing arguments count as not downloaded.
        val isDownloaded = arguments?.getBoolean(KEY_DOWNLOADED) == true
        viewLifecycleOwner.lifecycleScope.launch {
            if (!isDownloaded) {
                val file = viewModel.getBackgroundFile()
                try {
                    // A missing url, or one that is not an http or https address, fails to parse,
                    // so it takes the same toast-and-stop path as a network failure, leaving the
                    // chosen background and the back stack as they were.
                    download(data.url ?: "", file)
                } catch (e: IOException) {
                    Toast.makeText(requireContext(), R.string.download_failed, Toast.LENGTH_SHORT).show()
                    return@launch
                }
                // Stores a row with the same id and category that points at the saved file, before
                // the id is saved.
                viewModel.insertDownload(BackgroundData(data.id, file.path, data.category, true))
            }
            viewModel.saveBackgroundID(data.id)
            // Already-downloaded backgrounds answer the downloaded list, others the themes list;
            // the bundle carries the position given to newInstance, e.g. a screen opened from
            // position 3 sends 3 under KEY_BACK_DETAILED_THEME.
            setFragmentResult(
                if (isDownloaded) KEY_DOWNLOADED_LIST else KEY_THEMES,
                bundleOf("KEY_BACK_DETAILED_THEME" to arguments?.getInt(KEY_POSITION))
            )
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Streams the response body straight into the file; a non-2xx status becomes an IOException,
     * e.g. a 404 gives "HTTP 404", and use closes both the response and the file stream.
     */
    private suspend fun download(url: String, file: File) = withContext(Dispatchers.IO) {
        catalogueHttpClient.newCall(Request.Builder().url(url.toHttpUrlOrNull() ?: throw IOException("Bad address $url")).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            file.outputStream().use { response.body!!.byteStream().copyTo(it) }
        }
    }

    override fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return true
    }

    companion object {
        const val KEY_THEMES = "theme.detail.themes"
        const val KEY_DOWNLOADED_LIST = "theme.detail.downloaded"
        private const val KEY_DATA = "KEY_DATA"
        private const val KEY_POSITION = "KEY_POSITION"
        private const val KEY_DOWNLOADED = "KEY_DOWNLOADED"

        fun newInstance(data: BackgroundData, position: Int, isDownloaded: Boolean) = ThemeDetailFragment().apply {
            arguments = bundleOf(KEY_DATA to data, KEY_POSITION to position, KEY_DOWNLOADED to isDownloaded)
        }
    }
}
