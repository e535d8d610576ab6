package app.ui.result

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.brivaza.global.alledor.databinding.FragmentResultVideoSuccessBinding
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment

/**
 * Plays the generated video at [url] on the result screen, looping, and keeps it as the screen's
 * videoUrl (share and download read it). The loading dialog shows until the player is ready
 * (PlayerStateListener mode 0). A null url (nothing generated yet) changes nothing.
 */
fun playResultVideo(fragment: ResultVideoSuccessFragment, url: String?) {
    if (url.isNullOrEmpty() || fragment.view == null) return
    fragment.videoUrl = url
    fragment.loadingDialog?.show()
    val player = fragment.player ?: ExoPlayer.Builder(fragment.requireContext()).build().also { created ->
        fragment.player = created
        created.repeatMode = Player.REPEAT_MODE_ONE
        created.addListener(PlayerStateListener(fragment, 0))
    }
    (fragment.binding as FragmentResultVideoSuccessBinding).videoResponse.player = player
    player.setMediaItem(MediaItem.fromUri(url))
    player.prepare()
    player.playWhenReady = true
}
