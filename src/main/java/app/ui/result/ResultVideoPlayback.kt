package app.ui.result

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.brivaza.global.alledor.databinding.FragmentResultVideoSuccessBinding
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment
import telverel.BaseAdFragment

/**
 * Plays the generated video at [url] on the result screen, looping, and keeps it as the screen's
 * videoUrl (share and download read it). The loading dialog shows until the player is ready
 * (PlayerStateListener mode 0). A null url (nothing generated yet) changes nothing.
 */
fun playResultVideo(fragment: ResultVideoSuccessFragment, url: String?) {
    if (url.isNullOrEmpty() || fragment.view == null) return
    fragment.videoUrl = url
    fragment.loadingDialog?.show()
    fragment.player = loopVideo(fragment, 0, fragment.player, (fragment.binding as FragmentResultVideoSuccessBinding).videoResponse, url)
}

/**
 * Loops the video at [url] in [view] on [player], or on a new player whose readiness
 * PlayerStateListener [mode] reports to [fragment]; returns the player used.
 */
fun loopVideo(fragment: BaseAdFragment<*>, mode: Int, player: ExoPlayer?, view: PlayerView, url: String): ExoPlayer {
    val used = player ?: ExoPlayer.Builder(fragment.requireContext()).build().also { created ->
        created.repeatMode = Player.REPEAT_MODE_ONE
        created.addListener(PlayerStateListener(fragment, mode))
    }
    view.player = used
    used.setMediaItem(MediaItem.fromUri(url))
    used.prepare()
    used.playWhenReady = true
    return used
}
