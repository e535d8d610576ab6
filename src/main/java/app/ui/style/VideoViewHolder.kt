/*
 * Shows a style category either as a first-frame thumbnail or as video from an ExoPlayer. bindItem
 * pauses playback and swaps in the thumbnail for currentVideo; clearItem builds or reuses the
 * player for category, hides the thumbnail and plays. category must be set before clearItem, or no
 * player is made. Thumbnails are shared between holders through StyleCategoryAdapter.sharedCache,
 * keyed by video name.
 */
package app.ui.style

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer

import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.databinding.ItemFunctionToolBinding
import com.brivaza.global.alledor.util.createExoPlayer
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.getFirstFrameBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewHolder

class VideoViewHolder(
    val adapter: StyleCategoryAdapter,
    val binding: ItemFunctionToolBinding,
) : BaseViewHolder(binding.root) {

    var player: ExoPlayer? = null
    var loadJob: Job? = null
    var category: BaseStyleCategory.StyleFeaturesCategory? = null
    /**
     * Set only when a player is built and cleared on release, so it names the video the current
     * player holds.
     */
    var currentVideo: String? = null

    override fun bindItem() {
        player?.playWhenReady = false
        loadThumbnail(currentVideo)
        binding.playerView.visibility = View.INVISIBLE
    }

    override fun clearItem() {
        playVideo(category)
        binding.ivThumbnail.visibility = View.INVISIBLE
        player?.play()
        binding.playerView.show()
    }

    fun playVideo(category: BaseStyleCategory.StyleFeaturesCategory?) {
        category ?: return
        val player = player
        val playerView = binding.playerView
        if (player == null || currentVideo != category.nameVideo) {
            releasePlayer()
            this.player = createExoPlayer(
                adapter.context,
                playerView,
                "asset:///${category.nameVideo}.mp4",
            )
            currentVideo = category.nameVideo
        } else if (playerView.player !== player) {
            playerView.player = player
        }
    }

    fun releasePlayer() {
        player?.release()
        player = null
        currentVideo = null
        binding.playerView.player = null
        binding.playerView.visibility = View.INVISIBLE
        binding.ivThumbnail.show()
    }

    fun loadThumbnail(url: String?) {
        if (url == null) return
        val thumbnail = binding.ivThumbnail
        thumbnail.show()
        val cache = StyleCategoryAdapter.sharedCache[url]
        // A miss starts a background first-frame load on the view's lifecycle scope and cancels
        // any earlier one; with no lifecycle owner nothing loads. A null bitmap is not cached, so
        // the next call tries again.
        if (cache == null && !StyleCategoryAdapter.sharedCache.containsKey(url)) {
            thumbnail.setImageDrawable(null)
            loadJob?.cancel()
            loadJob = itemView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
                val bitmap = adapter.context.getFirstFrameBitmap("$url.mp4")
                bitmap?.let { StyleCategoryAdapter.sharedCache[url] = it }
                withContext(Dispatchers.Main) {
                    thumbnail.setImageBitmap(bitmap)
                }
            }
            return
        }
        // A hit also cancels any pending load so it cannot overwrite this image.
        loadJob?.cancel()
        thumbnail.setImageBitmap(cache as Bitmap?)
    }
}
