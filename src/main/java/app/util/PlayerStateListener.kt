/*
 * Fills in the video duration and seek bar limits once ExoPlayer reports it is ready. It then
 * starts a coroutine that moves the seek bar and elapsed-time label on each tick. The coroutine
 * runs in the fragment's view lifecycle scope, so it ends when the view is destroyed.
 */
package app.util

import androidx.lifecycle.lifecycleScope
import com.dortalor.begamob.fingerprintapplock.databinding.FragmentDetailFileVaultBinding
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.launch

class PlayerStateListener(private val detailFileVaultFragment: DetailFileVaultFragment) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            // Update duration and timeline display when playback is ready
            detailFileVaultFragment.binding?.apply {
                playVideoDuration.text = formatDuration(detailFileVaultFragment.mPlayer.duration)
                playVideoProgressBar.progress = detailFileVaultFragment.mPlayer.currentPosition.toInt()
                playVideoProgressBar.max = detailFileVaultFragment.mPlayer.duration.toInt()

                // A new collector is launched each time playback reaches STATE_READY.
                detailFileVaultFragment.viewLifecycleOwner.lifecycleScope.launch() {
                    updatePlaybackProgress(detailFileVaultFragment,this@apply)
                }
            }
        }
    }
}

/**
 * Minutes are not wrapped into hours, so 125000 ms gives "02:05" and 3600000 ms gives "60:00".
 */
fun formatDuration(millis: Long): String = "%02d:%02d".format(millis / 60000, millis / 1000 % 60)

// While the view lives, moves the seek bar and the elapsed time along with the player
suspend fun updatePlaybackProgress(fragment: DetailFileVaultFragment, binding: FragmentDetailFileVaultBinding) {
    tickerFlow(0, 250).collect {
        val position = fragment.mPlayer.currentPosition
        binding.playVideoProgressBar.progress = position.toInt()
        binding.playVideoProgressTxt.text = formatDuration(position)
    }
}
