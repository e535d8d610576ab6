package app.ui.style

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView

import app.ads.AppHelper
import app.dispatch4.VideoPlayerHelper
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import t5.b0_2
import ui.base.BaseViewHolder

/**
 * Switches between a static thumbnail and a video player for one style category.
 */
class VideoViewHolder(
    val adapter: StyleCategoryAdapter,
    val binding: androidx.appcompat.widget.z_2,
) : BaseViewHolder(binding.b as ConstraintLayout) {

    var player: b0_2? = null
    var loadJob: Job? = null
    var category: BaseStyleCategory.StyleFeaturesCategory? = null
    var currentVideo: String? = null

    /**
     * Shows the thumbnail and hides the player view.
     */
    override fun bindItem() {
        player?.A1(false)
        loadThumbnail(currentVideo)
        AppHelper.makeInvisible(binding.e as PlayerView)
    }

    override fun clearItem() {
        playVideo(category)
        AppHelper.makeInvisible(binding.d as ImageView)
        player?.L0()
        AppHelper.show2(binding.e as PlayerView)
    }

    fun playVideo(category: BaseStyleCategory.StyleFeaturesCategory?) {
        category ?: return
        val player = player
        val playerView = binding.e as PlayerView
        // A new player is created only when none exists or the category's video changed. Otherwise
        // the existing player is reattached to the view if needed.
        if (player == null || currentVideo != category.nameVideo) {
            releasePlayer()
            this.player = VideoPlayerHelper.createPlayer(
                adapter.context,
                playerView,
                "asset:///${category.nameVideo}.mp4",
            )
            currentVideo = category.nameVideo
        } else if (playerView.player !== player) {
            playerView.player = player
        }
    }

    /**
     * Clearing currentVideo forces the next playVideo to build a fresh player.
     */
    fun releasePlayer() {
        player?.v1()
        player = null
        currentVideo = null
        (binding.e as PlayerView).player = null
        AppHelper.makeInvisible(binding.e as PlayerView)
        AppHelper.show2(binding.d as ImageView)
    }

    fun loadThumbnail(url: String?) {
        if (url == null) return
        val thumbnail = binding.d as ImageView
        AppHelper.show2(thumbnail)
        val cache = StyleCategoryAdapter.sharedCache[url]
        // A key stored with a null value counts as already loaded. It is shown as an empty image
        // and not fetched again.
        if (cache == null && !StyleCategoryAdapter.sharedCache.containsKey(url)) {
            thumbnail.setImageDrawable(null)
            // Cancels the previous load so its result cannot land in this reused view.
            loadJob?.cancel()
            // If the view has no lifecycle owner, no load starts and loadJob becomes null.
            loadJob = itemView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
                val bitmap = VideoUtil.loadThumbnailOptimizedCached(
                    adapter.context,
                    url,
                )
                withContext(Dispatchers.Main) {
                    thumbnail.setImageBitmap(bitmap)
                }
            }
            return
        }
        thumbnail.setImageBitmap(cache)
    }
}
