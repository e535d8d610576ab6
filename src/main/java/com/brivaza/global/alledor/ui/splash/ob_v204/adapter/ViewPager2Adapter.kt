/*
 * Shows onboarding pages in a pager, one PageViewHolder per page, each with its own ExoPlayer.
 * Each bind fills title, body and either a picture or a looping video, and puts a TopicAdapter or
 * GenderAdapter into the page's list. Videos are copied from assets into the cache directory
 * before playback. Players are released on recycle, on detach and before each rebind.
 */
package com.brivaza.global.alledor.ui.splash.ob_v204.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.common.base.BaseAdapter
import com.brivaza.global.alledor.common.base.BaseViewHolder
import com.brivaza.global.alledor.data.onboard.OnboardData
import com.brivaza.global.alledor.databinding.ItemPreviewOnboarding2Binding
import com.brivaza.global.alledor.databinding.ItemViewstubPreviewOnboard2Binding
import com.brivaza.global.alledor.ui.splash.ob_v204.Onboarding2Fragment
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import java.io.File
import java.io.FileOutputStream

/**
 * callbackTopic is read by TopicSelectAction for the pager position and selection flags;
 * callbackGender is passed on to GenderAdapter.
 */
class ViewPager2Adapter(
    mList: MutableList<OnboardData>,
    context: Context,
    val callbackTopic: Onboarding2Fragment,
    val callbackGender: Onboarding2Fragment
) : BaseAdapter<OnboardData>(context, mList) {

    override fun bindItem(holder: RecyclerView.ViewHolder, i: Int) {
        val pageViewHolder = holder as PageViewHolder
        pageViewHolder.bind(items[i])
    }

    /**
     * Every holder ever created, kept so onDetachedFromRecyclerView can release players of holders
     * that were never recycled.
     */
    private val pageHolders = mutableSetOf<PageViewHolder>()

    override fun createItemViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder =
        PageViewHolder(
            ItemPreviewOnboarding2Binding.inflate(
                LayoutInflater.from(context), group, false
            )
        ).also { pageHolders.add(it) }

    /**
     * A recycled page drops its player here; the next bind builds a fresh one in setupView.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? PageViewHolder)?.releasePlayer()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        pageHolders.forEach { it.releasePlayer() }
    }

    inner class PageViewHolder(binding: ItemPreviewOnboarding2Binding) :
        BaseViewHolder<ItemPreviewOnboarding2Binding>(binding) {

        private lateinit var player: ExoPlayer
        /**
         * Starts true so that releasePlayer, called before the first player exists, never reads
         * the uninitialized lateinit player.
         */
        private var playerReleased = true
        var data: OnboardData? = null
        var inflated = false
        private var inflatedView: View? = null
        private var topicAdapter: TopicAdapter? = null
        private var genderAdapter: GenderAdapter? = null

        fun releasePlayer() {
            if (!playerReleased) {
                player.release()
                playerReleased = true
            }
        }

        private fun setupView(binding: ItemViewstubPreviewOnboard2Binding) {
            data?.let { data ->
                binding.playerView.show()
                binding.ivPreview.hide()

                // img is converted to a drawable resource id and, when present, the picture
                // replaces the video view.
                data.img?.toInt()?.let { img ->
                    binding.playerView.hide()  // Ẩn video
                    binding.ivPreview.show()  // Hiển thị ảnh
                    binding.ivPreview.setImageResource(img)
                }

                // Bind text
                binding.tvTitle.text = data.title
                binding.tvDescription.text = data.body

                // Setup ExoPlayer
                releasePlayer()
                // The old player is released just above so rebinding a holder does not leave two
                // players alive; playVideo below depends on this player existing.
                player = ExoPlayer.Builder(context).build()
                playerReleased = false
                binding.playerView.player = player
                player.repeatMode = Player.REPEAT_MODE_ALL
                val listTopic = data.listTopic
                val rcv: RecyclerView = binding.rcvItem
                // Topic pages autoplay the first topic's video; listTopic must not be empty,
                // because first() throws NoSuchElementException on an empty list. The TopicAdapter
                // is made once per holder and only gets new items on later binds.
                if (listTopic != null) {
                    binding.playerView.show()
                    listTopic.first().nameVideo?.let { playVideo(it) }
                    if (topicAdapter == null) {
                        topicAdapter = TopicAdapter(
                            context,
                            listTopic.toMutableList(),
                            PreviewCallback(binding, this@ViewPager2Adapter, this)
                        )
                        rcv.adapter = topicAdapter
                    } else {
                        topicAdapter!!.items = listTopic.toMutableList()
                        rcv.adapter = topicAdapter
                    }

                }

                val listGender = data.listGender
                // Both branches share rcv, so if a page has topics and genders, the GenderAdapter,
                // set last, is the one shown.
                if (listGender != null) {
                    if (genderAdapter == null) {
                        genderAdapter = GenderAdapter(
                            context,
                            listGender.toMutableList(),
                            callbackGender
                        )
                        rcv.adapter = genderAdapter
                    } else {
                        genderAdapter!!.items = listGender.toMutableList()
                        rcv.adapter = genderAdapter
                    }
                }
            }
        }


        /**
         * Requires setupView to have built the player first. The asset, for example "intro" read
         * as intro.mp4, is copied into cacheDir once and reused on later calls, since the player
         * is given a file Uri.
         */
        fun playVideo(videoName: String) {
            val videoFile = File(context.cacheDir, "$videoName.mp4")
            if (!videoFile.exists()) {
                context.assets.open("$videoName.mp4").use { input ->
                    FileOutputStream(videoFile).use { output ->
                        input.copyTo(output)
                    }
                }
            }
            val mediaItem = MediaItem.fromUri(Uri.fromFile(videoFile))
            player.setMediaItem(mediaItem)
            player.prepare()
            player.playWhenReady = true
        }

        // The stub is inflated only on the first bind. Every bind refreshes the views with the
        // new data.
        fun bind(data: OnboardData) {
            this.data = data
            // ViewStub.inflate replaces the stub in the hierarchy and cannot run twice, so later
            // binds reuse the saved inflatedView.
            if (!inflated) {
                // Inflate ViewStub lần đầu tiên
                inflatedView = binding.contentStub.inflate()
                inflated = true
            }

            // Gắn dữ liệu vào các thành phần trong ViewStub
            setupView(ItemViewstubPreviewOnboard2Binding.bind(inflatedView!!))


        }
    }

}
