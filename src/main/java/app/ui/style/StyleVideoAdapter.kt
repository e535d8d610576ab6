/*
 * Binds StyleBraraRelItem cards, with a name label, an optional circular thumbnail loaded through
 * Glide and a GIF preview loaded through a shared Coil loader. styleMode picks the sizes and the
 * label layout for every card at once, and a separate view type per mode keeps recycled holders in
 * their own mode. Playback follows visibility: attaching binds or clears the card through its
 * AnimatedCardViewHolder, a finished GIF load clears the card if it is not mostly visible, and
 * detaching always clears it.
 */
package app.ui.style

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.databinding.LayoutItemStyleVideoToolBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.bumptech.glide.load.engine.DiskCacheStrategy
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem

/**
 * Binds StyleBraraRelItem cards. styleMode 0 gives the portrait layout, and any other value
 * gives the landscape one.
 */
class StyleVideoAdapter(
    val context: Context,
    val callback: (StyleBraraRelItem) -> Unit
) : RecyclerView.Adapter<AnimatedCardViewHolder>() {

    companion object {
        // Shared GIF-capable loader, created lazily on first bind
        @JvmField
        @Volatile
        var imageLoader: ImageLoader? = null
    }

    val items = ArrayList<StyleBraraRelItem>()
    val portraitRatio = "124:228"
    val landscapeRatio = "180:320"
    /**
     * The default of 1 means landscape until the mode is set to 0.
     */
    var styleMode: Int = 1

    init {
        setHasStableIds(true)
    }

    var cacheKey: String = ""

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Stable ids let RecyclerView keep the same holder for the same item. For example, an item
     * with id 0 at position 3 gets 4294967299.
     */
    override fun getItemId(position: Int): Long {
        val item = items[position]
        // A zero id falls back to a value above the Int range derived from the position, so it
        // matches neither a real id nor another fallback.
        return item.id.toLong().takeIf { it != 0L } ?: ((1L shl 32) + position)
    }

    /**
     * Both types inflate the same layout, but RecyclerView pools holders per view type, so a
     * holder sized for one mode is not reused in the other.
     */
    override fun getItemViewType(position: Int): Int {
        return if (styleMode == 0) {
            1001
        } else {
            1002
        }
    }

    override fun onBindViewHolder(holder: AnimatedCardViewHolder, position: Int) {
        val item = items[position]
        val glideImageLoader: Int = R.drawable.nophotos
        val b = holder.binding
        val adapter = holder.adapter
        val imageView = b.imageView
        val circleImageView = b.ivCircleImg
        val tvStyle = b.tvStyle
        // The mode is read through the holder's adapter, which onCreateViewHolder sets to this
        // adapter.
        if (adapter.styleMode == 0) {
            val lp = imageView.layoutParams as ConstraintLayout.LayoutParams
            lp.height = adapter.context.resources.getDimensionPixelSize(R.dimen._180sdp)
            lp.dimensionRatio = adapter.portraitRatio
            imageView.layoutParams = lp
            // Pixels, because getDimension already returns pixels.
            tvStyle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvStyle.resources.getDimension(R.dimen._10sdp))
            val marginLayoutParams2 = tvStyle.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams2.marginStart = 0
            tvStyle.layoutParams = marginLayoutParams2
            tvStyle.gravity = Gravity.CENTER
            // The category check below decides the circle's final visibility, whichever mode
            // branch ran.
            circleImageView.hide()
        } else {
            val lp = imageView.layoutParams as ConstraintLayout.LayoutParams
            lp.height = adapter.context.resources.getDimensionPixelSize(R.dimen._260sdp)
            lp.dimensionRatio = adapter.landscapeRatio
            imageView.layoutParams = lp
            tvStyle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvStyle.resources.getDimension(R.dimen._14sdp))
            val marginLayoutParams2 = tvStyle.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams2.marginStart = 30
            tvStyle.layoutParams = marginLayoutParams2
            tvStyle.gravity = Gravity.START
            circleImageView.show()
        }
        tvStyle.text = item.name
        // The match ignores case, so "ai transform" also hides the thumbnail, and the Glide clear
        // cancels any load still pending for the recycled view.
        if (!item.nameCategory.equals("AI Transform", ignoreCase = true)) {
            circleImageView.show()
            // A 10% size thumbnail request shows first while the full image loads.
            Glide.with(circleImageView)
                .load(item.image)
                .centerCrop()
                .thumbnail(
                    Glide.with(circleImageView).load(item.image)
                        .sizeMultiplier(0.1f)
                )
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate()
                .placeholder(R.drawable.nophotos).error(R.drawable.nophotos).into(circleImageView)
        } else {
            circleImageView.hide()
            Glide.with(circleImageView).clear(circleImageView)
        }
        val imgUrl = item.gif
        // Double-checked locking: the loader is created at most once, and it is built on the
        // application context so it does not hold an activity.
        val imageLoader = imageLoader ?: synchronized(Companion) {
            imageLoader ?: ImageLoader.Builder(adapter.context.applicationContext)
                .components { add(GifDecoder.Factory()) }
                .respectCacheHeaders(false)
                .allowRgb565(true)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .build()
                .also { imageLoader = it }
        }
        val ctx = imageView.context
        // The request decodes at 60x100 without hardware bitmaps. When it succeeds, the card is
        // cleared straight away unless it is mostly visible.
        imageLoader.enqueue(
            ImageRequest.Builder(ctx)
                .data(imgUrl)
                .target(imageView)
                .size(60, 100)
                .placeholder(glideImageLoader)
                .error(glideImageLoader)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .allowHardware(false)
                .allowRgb565(true)
                .listener(onSuccess = { _, _ -> if (!holder.isMostlyVisible()) holder.clearItem() })
                .build()
        )
        // This stops whatever drawable the view holds right after enqueue, so a previously bound
        // animation does not keep playing.
        val d = imageView.drawable
        (d as? Animatable)?.stop()

        // The listener captures this position's item, so each rebind replaces the previous one.
        b.root.setOnClickListener { adapter.callback(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnimatedCardViewHolder {
        val binding = LayoutItemStyleVideoToolBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnimatedCardViewHolder(this, binding)
    }

    /**
     * A card attached while mostly off screen is cleared rather than left playing.
     */
    override fun onViewAttachedToWindow(holder: AnimatedCardViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.isMostlyVisible()) {
            holder.bindItem()
        } else {
            holder.clearItem()
        }
    }

    /**
     * The card is cleared before the superclass call, so nothing keeps playing after detach.
     */
    override fun onViewDetachedFromWindow(holder: AnimatedCardViewHolder) {
        holder.clearItem()
        super.onViewDetachedFromWindow(holder)
    }
}
