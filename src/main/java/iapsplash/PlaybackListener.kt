package iapsplash

import androidx.media3.common.Player
import com.brivaza.global.alledor.ui.premium.ver202.IAPSplashActivity

/**
 * Plays the next tool's clip once the current one has ended; it then leaves the player, since
 * each clip adds its own listener.
 */
class PlaybackListener(private val playNext: () -> Unit, private val activity: IAPSplashActivity) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED && !activity.isFinishing) {
            activity.player.removeListener(this)
            playNext()
        }
    }
}
