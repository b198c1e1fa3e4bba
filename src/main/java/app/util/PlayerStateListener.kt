package app.util

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class PlayerStateListener(private val detailFileVaultFragment: DetailFileVaultFragment) : com.google.android.exoplayer2.v.c {
    override fun A(playbackState: Int, playWhenReady: Boolean) {
        // 3 is the ready playback state
        if (playbackState == 3) {
            // Update duration and timeline display when playback is ready
            detailFileVaultFragment.binding?.apply {
                playVideoDuration.text = formatDuration(detailFileVaultFragment.mPlayer.g0())
                playVideoProgressBar.progress = detailFileVaultFragment.mPlayer.Q().toInt()
                playVideoProgressBar.max = detailFileVaultFragment.mPlayer.g0().toInt()

                detailFileVaultFragment.viewLifecycleOwner.lifecycleScope.launch() {
                    updatePlaybackProgress(detailFileVaultFragment,this@apply)
                }
            }
        }
    }
}
