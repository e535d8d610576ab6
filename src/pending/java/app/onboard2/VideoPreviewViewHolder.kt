package app.onboard2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import callbacks.PreviewCallback
import collect.ItemList
import com.google.firebase.messaging.u_2
import handlers.PreviewHandler
import playback.PlayerImpl
import text.ListGroup

class VideoPreviewViewHolder(
    val binding: u_2,
    callback: PreviewHandler,
) : RecyclerView.ViewHolder(binding.b as ConstraintLayout) {
    var player: PlayerImpl? = null
    val callback: PreviewCallback = callback

    /**
     * The view is detached first and the field is cleared before teardown, so a second call finds
     * null and does nothing.
     */
    fun releasePlayer() {
        (binding.f as PlayerView).setPlayer(null)
        player?.let { media3Player ->
            player = null
            // Stop playback and reset the current group before releasing the player.
            try {
                media3Player.checkThread()
                media3Player.focusHandler.update(1, media3Player.getPlayWhenReady())
                media3Player.stopInternal(null)
                val defaultGroup = ListGroup.DEFAULT
                val emptyItems = ItemList.EMPTY
                val positionUs = media3Player.playbackState.positionUs
                media3Player.currentGroup = ListGroup(emptyItems)
            } catch (e: Exception) {
            }
            try {
                media3Player.release()
            } catch (e: Exception) {
            }
        }
    }
}
