/*
 * Shows one vault file full screen, either as an ExoPlayer video or as a Glide-loaded image,
 * chosen by the file type passed in the arguments. setupViews reads the arguments, logs analytics,
 * switches which views are visible and builds the player. The toolbar buttons dispatch string keys
 * through actionDispatcher; once the view is started, its listener turns each key into a bottom
 * sheet whose confirm action calls the view model. When the view model reports a successful
 * removal, the fragment runs onActionCallback and pops itself off the back stack. The player
 * exists only for videos and is released in onDestroy.
 */
package app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.view.View
import android.widget.SeekBar
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.applock.fingerprint.password.locker.lockapp.R
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentDetailFileVaultBinding
import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import com.dortalor.begamob.fingerprintapplock.ui.home.vault.private_album.detail_file.DetailFileVaultViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File

class DetailFileVaultFragment : BaseFragment<FragmentDetailFileVaultBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation but not the
     * fragment.
     */
    val viewModel: DetailFileVaultViewModel by viewModels()

    /**
     * Built on first use; onDestroy cancels its scope.
     */
    val actionDispatcher by lazy {
        ActionDispatcher()
    }

    override val layoutId = R.layout.fragment_detail_file_vault

    override fun observeViewModel() {
        viewModel.removeFileSuccess.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess == true) {
                // Runs before leaving so the caller can refresh while the back stack is still
                // intact.
                onActionCallback?.invoke()
                onBackPressed()
                // Pops up to and including the back-stack entry named after this class.
                parentFragmentManager.popBackStack(javaClass.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    override fun setupListeners() {
        binding?.apply {
            ivBack.setViewClickListener {
                // Stops the player first, then leaves the screen.
                onBackPressed()
                parentFragmentManager.popBackStack()
            }

            imagePlay.setViewClickListener {
                togglePlayback()
            }
            video.setViewClickListener {
                togglePlayback()
            }

            video.setViewClickListener {
                // Passes the toolbar's current visibility, so each tap hides shown controls or
                // shows hidden ones.
                animateControls(binding?.clToolbar?.isVisible == true)
            }

            // Pauses while the thumb is dragged and resumes on release.
            playVideoProgressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        // Only user drags seek; the progress value is used as the position in
                        // milliseconds.
                        mPlayer.seekTo(progress.toLong())
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    setPlaybackState(true)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    setPlaybackState(false)
                }
            })

            ivDelete.setViewClickListener {
                // Each button sends a key that showSheet maps to a sheet.
                actionDispatcher.dispatch("confirm_delete_dialog_key")
            }

            ivInfo.setViewClickListener {
                actionDispatcher.dispatch("info_file_vault_key")
            }

            image.setViewClickListener {
                animateControls(binding?.clToolbar?.isVisible == true)
            }

            ivUnlock.setViewClickListener {
                actionDispatcher.dispatch("unlock_file_key")
            }
        }

        // The listener is set only once the view lifecycle reaches STARTED, so no sheet is shown
        // before the fragment is started.
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                actionDispatcher.listener = ActionListener { showSheet(it.action) }
            }
        }
    }

    // The sheets behind the viewer's buttons
    private fun showSheet(key: String) {
        // Any key other than delete or unlock, including the info key, opens the info sheet with
        // the current file.
        val sheet = when (key) {
            "confirm_delete_dialog_key" -> FileActionSheet.delete().apply { onConfirm = { viewModel.moveFileToTrash(fileData) } }
            "unlock_file_key" -> FileActionSheet.unlock(if (isLocked) "Unlock" else getString(R.string.lock)).apply {
                // A locked file is unlocked; an unlocked one is moved to cache, which the sheet
                // labels as locking.
                onConfirm = { if (isLocked) viewModel.unlockFile(fileData) else viewModel.moveFileToCache(fileData) }
            }
            else -> FileInfoBottomSheet().apply { arguments = Bundle().apply { putParcelable("key_file_data", fileData) } }
        }
        (sheet as? FileActionSheet)?.onDismissCallback = { actionDispatcher.clear() }
        (sheet as? FileInfoBottomSheet)?.onDismissCallback = { actionDispatcher.clear() }
        // The key doubles as the fragment tag.
        sheet.show(childFragmentManager, key)
    }

    /**
     * Pauses a playing video and plays a paused one.
     */
    private fun togglePlayback() {
        if (mPlayer.isPlaying) {
            setPlaybackState(true)
        } else {
            setPlaybackState(false)
        }
    }


    var fileData: FileData? = null
    var currentPath: String? = null

    var isLocked: Boolean = false

    /**
     * paused = true shows the play icon, pauses, and shows the controls after the delay; false
     * shows the pause icon, plays, and hides them after the delay.
     */
    fun setPlaybackState(paused: Boolean) {
        val mCooldownMillis = 1500
        if (paused) {
            binding?.run {
                imagePlay.setImageDrawable(ContextCompat.getDrawable(
                    requireContext(), (R.drawable.ic_play_video)))
            }

            // animateControls(false) fades the controls in, so a paused video shows them after
            // 1500 ms.
            Handler(Looper.getMainLooper()).postDelayed({
                animateControls(false)
            }, mCooldownMillis.toLong())
            mPlayer.pause()
        } else {
            binding?.run {
                imagePlay.setImageDrawable(ContextCompat.getDrawable(
                    requireContext(), (R.drawable.ic_pause_video)))
            }

            Handler(Looper.getMainLooper()).postDelayed({
                animateControls(true)
            }, mCooldownMillis.toLong())
            mPlayer.play()
        }
    }

    /**
     * Set only in setupViews for videos, so other code checks isInitialized before touching it.
     */
    lateinit var mPlayer: ExoPlayer

    /**
     * Returns false after stopping playback; callers pop the back stack themselves.
     */
    override fun onBackPressed(): Boolean {
        if (::mPlayer.isInitialized) mPlayer.stop()
        return false
    }


    override fun setupViews() {
        // Disable the strict mode
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // Get data and initialize views
        fileData = arguments?.getParcelable("key_file_data")
        // Missing arguments leave the file unlocked.
        isLocked = arguments?.getBoolean("key_is_locked") ?: false

        //Send Data
        AnalyticsLogger.logEvent(
            "screen_active",
            Pair("action_type", "screen"),
            Pair(
                "action_name",
                if (fileData?.fileType == "Photo") "detail_file_photo" else "detail_file_video"
            )
        )

        AnalyticsLogger.logEvent(
            "vault",
            Pair("action_type", "action"),
            Pair("action_name", "view_file"),
            Pair("type", fileData?.fileType ?: "")
        )

        // An unlocked file's button offers locking instead.
        if (!isLocked) binding?.run {
            tvUnlock.text = getString(R.string.lock)
        }

        // Only photos hide the media controller and show the image view.
        binding?.clMediaController?.visibility =
            if (fileData?.fileType == "Photo") View.GONE else View.VISIBLE
        binding?.image?.visibility =
            if (fileData?.fileType != "Photo") View.GONE else View.VISIBLE
        binding?.video?.visibility =
            if (fileData?.fileType != "Photo") View.VISIBLE else View.GONE

        if (fileData?.fileType == "Video") {
            // Initialize ExoPlayer
            val player = context?.let { ExoPlayer.Builder(it).build() }
            if (player != null) {
                mPlayer = player
                binding?.video?.player = mPlayer
                mPlayer.addListener(PlayerStateListener(this))
                // When playback reaches its end, the state is set to playing again.
                mPlayer.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_ENDED) {
                            setPlaybackState(false)
                        }
                    }
                })
                val path = fileData?.path ?: ""
                val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(path))
                mPlayer.addMediaItem(mediaItem)
                mPlayer.prepare()
                // Starts as soon as the player is ready and loops the item.
                mPlayer.playWhenReady = true
                mPlayer.repeatMode = Player.REPEAT_MODE_ALL
            }
        } else {
            val path = fileData?.path ?: ""
            val f = File(path)
            // If the context or image view is missing, setupViews returns here and the unlock icon
            // below is not set.
            Glide.with(context ?: return).load(f).into(binding?.image ?: return)
        }
        // Shows the unlock icon for locked files and the lock icon otherwise.
        binding?.ivUnlock?.setImageDrawable(
            ContextCompat.getDrawable(requireContext(),
                if (isLocked) R.drawable.ic_unlock else R.drawable.ic_lock_light))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mPlayer.isInitialized) {
            mPlayer.release()
        }
        // Cancels the dispatcher's coroutines along with the fragment.
        actionDispatcher.scope.coroutineContext.cancel()
    }

    /**
     * Set by the opener; invoked after a successful removal.
     */
    var onActionCallback: (() -> Unit)? = null

    @SuppressLint("Recycle")
    fun animateControls(isVisible: Boolean) {
        // Views already gone with the binding are skipped.
        val viewList =
            listOf<View?>(
                binding?.clToolbar,
                binding?.llnBottomView
            ).filterNotNull()

        val animatorSet = AnimatorSet()

        // Fade the controls out when they are shown, otherwise fade them in
        val animatorList: List<Animator> by lazy {
            viewList.map { view ->
                ObjectAnimator.ofFloat(view, View.ALPHA, if (isVisible) 0f else 1f).apply {
                    if (isVisible) {
                        doOnEnd { view.visibility = View.GONE }
                    } else {
                        doOnStart { view.visibility = View.VISIBLE }
                    }
                }
            }
        }

        // Reading the list here builds one animator per view, all run together.
        animatorSet.playTogether(animatorList)

        animatorSet.start()
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
