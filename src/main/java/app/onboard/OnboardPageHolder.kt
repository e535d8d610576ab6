/*
 * Holds one onboarding page. OnboardPagerAdapter sets onboardData and inflates the stubbed
 * content, then calls bindPage with that content's binding. bindPage fills the text, picks between
 * a still image and a looping ExoPlayer video, and puts a topic or gender option list into the
 * page's RecyclerView. The player is rebuilt on each bindPage call after the old one is released,
 * and playAsset must run only after that build because it uses player.
 */
package app.onboard

import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide

import telverel.BaseViewHolder
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.databinding.ItemPreviewOnboarding2Binding
import com.brivaza.global.alledor.data.onboard.OnboardData
import com.brivaza.global.alledor.databinding.ItemViewstubPreviewOnboard2Binding
import app.ads.AppHelper
import java.io.File
import java.io.FileOutputStream

class OnboardPageHolder(
    val pagerAdapter: OnboardPagerAdapter,
    binding: ItemPreviewOnboarding2Binding
) : BaseViewHolder(
    binding
) {
    /**
     * Set by the pager adapter before bindPage runs; bindPage returns early while it is null.
     */
    var onboardData: OnboardData? = null
    var contentLoaded = false
    var contentView: View? = null
    /**
     * Built in bindPage; both playAsset and the release check depend on it.
     */
    lateinit var player: ExoPlayer
    var topicAdapter: MultiTypeAdapter? = null
    /**
     * Each adapter is created on first use and then reused by swapping its items, with topic and
     * gender lists kept separate.
     */
    var genderAdapter: MultiTypeAdapter? = null

    fun bindPage(viewBinding: ItemViewstubPreviewOnboard2Binding) {
        val item = onboardData ?: return
        val playerView = viewBinding.playerView as PlayerView
        val rvOptions = viewBinding.rcvItem as RecyclerView
        val ivPreview = viewBinding.ivPreview as ImageView
        playerView.show()
        ivPreview.hide()
        // A non-null image resource overrides the default video layout set just above.
        onboardData!!.img?.let {
            playerView.hide()
            ivPreview.show()
            ivPreview.setImageResource(it)
        }
        (viewBinding.tvTitle as AppCompatTextView).text = item.title
        (viewBinding.tvDescription as AppCompatTextView).text = item.body
        val host = pagerAdapter.host
        // Releasing the old player first keeps at most one player alive per holder across rebinds.
        if (::player.isInitialized) player.release()
        player = ExoPlayer.Builder(host).build().apply {
            playerView.player = this
            repeatMode = Player.REPEAT_MODE_ALL
        }
        item.listTopic?.let {
            playerView.show()
            // Only the last topic's nameVideo is played, and last() throws if listTopic is empty.
            val name = it.last()
            name.nameVideo?.let { nameVideo ->
                playAsset(nameVideo)
            }
            if (topicAdapter == null) {
                val adapter = MultiTypeAdapter(
                    host, it.toMutableList(), TopicPageCallback(viewBinding, pagerAdapter, this)
                )
                topicAdapter = adapter
                rvOptions.adapter = adapter
            } else {
                topicAdapter!!.items = it.toMutableList()
            }
        }
        // This block runs after the topic block, so when both lists exist the gender adapter is
        // the one left attached to rvOptions.
        item.listGender?.let {
            if (genderAdapter == null) {
                val adapter = MultiTypeAdapter(
                    host, it.toMutableList(), pagerAdapter.genderCallback
                )
                genderAdapter = adapter
                rvOptions.adapter = adapter
            } else {
                genderAdapter!!.items = it.toMutableList()
            }
        }
    }

    fun playAsset(url: String) {
        val context = pagerAdapter.host
        // For example, url "intro" is read from the assets file intro.mp4 and cached as intro.mp4
        // in cacheDir, and later calls reuse that cached file.
        val fileVideo = File(context.cacheDir, "$url.mp4")
        // Copies the bundled video from assets into the cache on first use
        if (!fileVideo.exists()) {
            context.assets.open("$url.mp4").use { i ->
                FileOutputStream(fileVideo).use { o ->
                    i.copyTo(o)
                }
            }
        }
        // Plays from the cached file's URI, and the REPEAT_MODE_ALL set in bindPage makes it loop.
        val mediaItem = MediaItem.fromUri(Uri.fromFile(fileVideo))
        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()
    }
}
