/*
 * Keeps the binding, an optional ExoPlayer and a FrameLayout callback for one onboarding preview
 * item; releasePlayer tears down whatever player is attached.
 */
package app.onboard2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer
import com.brivaza.global.alledor.databinding.ItemPreviewNewOnboardingBinding

class VideoPreviewViewHolder(
    val binding: ItemPreviewNewOnboardingBinding,
    callback: (FrameLayout) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    var player: ExoPlayer? = null
    val callback: (FrameLayout) -> Unit = callback

    fun releasePlayer() {
        binding.playerView.setPlayer(null)
        // The field is cleared before releasing, so a second call finds null and only unbinds the
        // view. A failure in stop or clearMediaItems is caught, so release is still attempted.
        player?.let { media3Player ->
            player = null
            // Stop playback and reset the current group before releasing the player.
            try {
                media3Player.stop()
                media3Player.clearMediaItems()
            } catch (e: Exception) {
            }
            try {
                media3Player.release()
            } catch (e: Exception) {
            }
        }
    }
}
