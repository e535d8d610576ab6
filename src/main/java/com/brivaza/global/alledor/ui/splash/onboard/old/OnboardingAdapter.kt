/*
 * Binds onboarding pages in a RecyclerView, where each item becomes one of three views: a looping
 * video played from app assets by ExoPlayer, an image loaded by Glide, or an ad container passed
 * to the callback. Each ViewHolder owns at most one player. onBindViewHolder releases the holder's
 * previous player before it binds the new item, so a recycled holder never keeps an old video
 * running. Every holder created in onCreateViewHolder is appended to holders, and this class never
 * removes any.
 */
package com.brivaza.global.alledor.ui.splash.onboard.old

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.data.dto.FragmentData
import com.brivaza.global.alledor.databinding.ItemPreviewNewOnboardingBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

/**
 * callback receives the ad container view and the item's idAds, and is invoked only for items with
 * isAdsFS set.
 */
class OnboardingAdapter(val callback: (View, String) -> Unit) :
    RecyclerView.Adapter<OnboardingAdapter.ViewHolder>() {
    /**
     * Holds only the most recently inflated binding; each onCreateViewHolder call overwrites it,
     * and binding code reads holder.binding instead.
     */
    private lateinit var binding: ItemPreviewNewOnboardingBinding
    /**
     * getItemCount reads this list directly, and assigning a new list here does not notify the
     * adapter.
     */
    var items: List<FragmentData> = emptyList()
    /**
     * Grows by one for each created holder and is never pruned here, so it can reference holders
     * that are no longer attached.
     */
    val holders = mutableListOf<ViewHolder>()

    class ViewHolder(
        val binding: ItemPreviewNewOnboardingBinding,
        val callback: (View, String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        // Stays null unless the bound item is a video (typeGif true and not an ad).
        var player: ExoPlayer? = null

        // Detaches the view from the player before releasing it. If player is already null, the
        // call only clears the view's player, so it can run on every bind.
        fun releasePlayer() {
            binding.playerView.player = null
            player?.release()
            player = null
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A recycled holder may still carry a running player from its previous item, so it is
        // released before any branch below runs.
        holder.releasePlayer()
        val intro = items[position]
        // There are three cases: an ad item shows only frAds, a typeGif item shows only
        // playerView, and any other item shows only ivPreview.
        if (!intro.isAdsFS) {
            holder.binding.frAds.hide()
            if (intro.typeGif) {
                // Decoder fallback lets playback try another decoder if the first fails to
                // initialise, and extension renderers are preferred over the platform ones.
                val renderersFactory =
                    DefaultRenderersFactory(holder.binding.root.context).apply {
                        setEnableDecoderFallback(true)
                        setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
                    }

                holder.player =
                    ExoPlayer.Builder(holder.binding.root.context, renderersFactory).build().apply {
                        setMediaItem(MediaItem.fromUri("asset:///${intro.nameVideo}"))
                        // REPEAT_MODE_ALL loops the single item endlessly for as long as the page
                        // is bound.
                        repeatMode = Player.REPEAT_MODE_ALL
                        playWhenReady = true
                        prepare()
                        playWhenReady = true
                    }
                holder.binding.playerView.player = holder.player
                holder.binding.ivPreview.hide()
                holder.binding.playerView.show()
            } else {
                holder.binding.playerView.hide()
                holder.binding.ivPreview.show()
                // linkImg is used when it is non-null, and img otherwise. The request is sized to
                // ivPreview's current measured width and height.
                Glide.with(holder.itemView.context).load(intro.linkImg ?: intro.img).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().skipMemoryCache(false)
                    .override(holder.binding.ivPreview.width, holder.binding.ivPreview.height)
                    .into(holder.binding.ivPreview)

            }
        } else {
            holder.binding.ivPreview.hide()
            holder.binding.playerView.hide()
            // Clears any views added to clTop before the ad container is shown for this item.
            holder.binding.clTop.removeAllViews()
            holder.binding.frAds.show()
            // The item's ad id is passed with the container view, which leaves the callback to
            // fill it.
            holder.callback.invoke(holder.binding.frAds, intro.idAds)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Stores the inflated binding in the shared field before wrapping it in a new holder.
        binding = ItemPreviewNewOnboardingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, callback).also { holders.add(it) }
    }
}
