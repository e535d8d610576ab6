/*
 * Swaps a video preview holder from its still image to the player view once playback is under way.
 */
package app.onboard2

import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide

import app.ads.AppHelper
import androidx.media3.common.Player
import com.brivaza.global.alledor.data.dto.FragmentData

class VideoPreviewListener(
    val video: FragmentData,
    val holder: VideoPreviewViewHolder,
) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        // Once the player reports state 3, show the video and hide the preview image.
        if (state == 3) {
            holder.binding.playerView.show()
            holder.binding.ivPreview.hide()
        }
    }

    /**
     * Both callbacks make the same change, so whichever fires first reveals the video and the
     * later one repeats it.
     */
    override fun onRenderedFirstFrame() {
        video.nameVideo
        holder.binding.playerView.show()
        holder.binding.ivPreview.hide()
    }
}
