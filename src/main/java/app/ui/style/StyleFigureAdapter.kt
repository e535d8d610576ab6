/*
 * Shows a list of style items, each with a name, a round cover image loaded by Glide and an
 * animated preview loaded by a Coil loader that every adapter instance shares. Each row's child
 * views are checked and wrapped in a binding when created, then filled per item in
 * onBindViewHolder, which also wires the row click to the callback. Preview playback follows
 * visibility: the holder's bindItem stops the animation and clearItem starts it, chosen on attach,
 * on detach and when a preview finishes loading. Item ids come from the item's id or, when that is
 * zero, from its name and gif.
 */
package app.ui.style

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.TrendingStyleItemBinding
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import de.hdodenhof.circleimageview.CircleImageView

class StyleFigureAdapter(
    val context: Context,
    val callback: (StyleBraraRelItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by position; nothing in this class calls a notify method, so whoever
     * changes it must notify the adapter.
     */
    val items = ArrayList<StyleBraraRelItem>()
    var cacheKey = ""

    init {
        // Stable ids let RecyclerView match rows to items across data changes, using the values
        // from getItemId.
        setHasStableIds(true)
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // A nonzero id is used as is; with id 0 the id falls back to the hash of name + "_" + gif,
        // so two zero-id items with the same name and gif get the same id.
        return items[position].run { id.toLong().takeIf { it != 0L } ?: (name + "_" + gif).hashCode().toLong() }
    }

    override fun getItemViewType(position: Int): Int {
        // There is only one view type, so onCreateViewHolder ignores viewType.
        return 2001
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only ever returns StyleFigureViewHolder.
        val binding = (holder as StyleFigureViewHolder).binding
        val adapter = holder.adapter
        binding.tvStyle.text = item.name
        Glide.with(binding.ivCircleImg)
            .load(item.image)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .dontAnimate().placeholder(R.drawable.nophotos)
            .error(R.drawable.nophotos)
            .into(binding.ivCircleImg)

        val thumbnail = binding.imageView
        val gifUrl = item.gif
        val context = adapter.context

        // Double-checked locking: the volatile field is read without the lock, and only when it is
        // null is it checked again under the lock and built once, from the application context,
        // with GIF decoding added and cache headers ignored.
        val loader = imageLoader ?: synchronized(lock) {
            imageLoader ?: ImageLoader.Builder(context.applicationContext)
                .components { add(GifDecoder.Factory()) }
                .respectCacheHeaders(false)
                .build()
                .also { imageLoader = it }
        }
        // The preview is decoded at 60 by 100; when loading succeeds on a holder that is not
        // mostly visible, bindItem stops it so off-screen rows don't play, and any animation
        // already in the view is stopped right after enqueueing.
        loader.enqueue(
            ImageRequest.Builder(thumbnail.context)
                .data(gifUrl)
                .target(thumbnail)
                .size(60, 100)
                .placeholder(R.drawable.nophotos)
                .error(R.drawable.nophotos)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .allowHardware(false)
                .crossfade(true)
                .listener(onSuccess = { _, _ -> if (!holder.isMostlyVisible()) holder.bindItem() })
                .build()
        )

        (thumbnail.drawable as? Animatable)?.stop()

        // The click passes the item captured at this bind to the callback of the holder's adapter.
        binding.rootView.setOnClickListener { adapter.callback(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_style_figure, parent, false)
        // tracks the view that is looked up, for the error message
        var missingId = R.id.cl_main
        // Each required child is looked up in turn and missingId is moved forward before each
        // lookup, so the exception names the first absent view; guideline, iv_arrow_top and
        // iv_fade are only checked, not passed to the binding.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_main) != null) {
            missingId = R.id.guideline
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline) != null) {
                missingId = R.id.image_view
                val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view)
                if (imageView != null) {
                    missingId = R.id.iv_arrow_top
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_arrow_top) != null) {
                        missingId = R.id.iv_circle_img
                        val circleImage = ViewBindings.findChildViewById<CircleImageView>(view, R.id.iv_circle_img)
                        if (circleImage != null) {
                            missingId = R.id.iv_fade
                            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_fade) != null) {
                                missingId = R.id.tv_style
                                val styleText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_style)
                                if (styleText != null) {
                                    // The inflated root must be a CardView; any other root type
                                    // throws ClassCastException here.
                                    val rootCard = view as CardView
                                    return StyleFigureViewHolder(
                                        this,
                                        TrendingStyleItemBinding(rootCard, imageView, circleImage, styleText, 0)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewAttachedToWindow(holder2: RecyclerView.ViewHolder) {
        val viewholder = holder2 as StyleFigureViewHolder
        super.onViewAttachedToWindow(holder2)
        // Attaching starts the preview animation (clearItem) when at least half the row shows,
        // otherwise it stops it (bindItem).
        if (viewholder.isMostlyVisible()) viewholder.clearItem() else viewholder.bindItem()
    }
    override fun onViewDetachedFromWindow(holder2: RecyclerView.ViewHolder) {
        (holder2 as StyleFigureViewHolder).bindItem()
        super.onViewDetachedFromWindow(holder2)
    }
    companion object {
        @Volatile private var imageLoader: ImageLoader? = null
        private val lock = Any()
    }
}
