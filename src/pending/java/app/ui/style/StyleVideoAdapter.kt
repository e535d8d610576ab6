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
import app.extensions.hide
import app.extensions.show
import app.feature.mixed.Holder
import app.listener.ImageSelectListener
import app.util.ViewFinder
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Binds StyleBraraRelItem cards. styleMode 0 gives the portrait layout, and any other value
 * gives the landscape one.
 */
class StyleVideoAdapter(
    val context: Context,
    val callback: ImageSelectListener
) : RecyclerView.Adapter<AnimatedCardViewHolder>() {

    companion object {
        // Shared GIF-capable loader, created lazily on first bind
        @JvmField
        @Volatile
        var imageLoader: ImageLoader? = null
    }

    /**
     * Holders read styleMode and the ratios through their adapter when binding, so changes show up
     * only on rebind.
     */
    val items = ArrayList<StyleBraraRelItem>()
    /**
     * Ratios are width:height strings for ConstraintLayout dimensionRatio.
     */
    val portraitRatio = "124:228"
    val landscapeRatio = "180:320"
    var styleMode: Int = 1

    init {
        // Stable ids require getItemId to give each item a unique, unchanging id.
        setHasStableIds(true)
    }

    var filter: String = ""

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        val item = items[position]
        // A zero id falls back to a hash of "name_gif", so two items with equal name and gif share
        // an id.
        return item.id.takeIf { it != 0L } ?: (item.name + "_" + item.gif).hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // All positions share one type, which changes only with styleMode, so holders from one
        // mode are not reused in the other.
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
        val imageView = b.secondary as ImageView
        val circleImageView = b.tertiary as CircleImageView
        val tvStyle = b.quaternary as TextView
        // Recycled holders keep the last mode's settings, so each branch must set every property
        // the other branch sets.
        if (adapter.styleMode == 0) {
            val lp = imageView.layoutParams as ConstraintLayout.LayoutParams
            lp.height = adapter.context.resources.getDimensionPixelSize(R.dimen._180sdp)
            lp.dimensionRatio = adapter.portraitRatio
            imageView.layoutParams = lp
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, because getDimension already returns pixels.
            tvStyle.setTextSize(0, tvStyle.resources.getDimension(R.dimen._10sdp))
            val marginLayoutParams2 = tvStyle.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams2.marginStart = 0
            tvStyle.layoutParams = marginLayoutParams2
            // 17 is Gravity.CENTER.
            tvStyle.gravity = 17
            circleImageView.hide()
        } else {
            val lp = imageView.layoutParams as ConstraintLayout.LayoutParams
            lp.height = adapter.context.resources.getDimensionPixelSize(R.dimen._260sdp)
            lp.dimensionRatio = adapter.landscapeRatio
            imageView.layoutParams = lp
            tvStyle.setTextSize(0, tvStyle.resources.getDimension(R.dimen._14sdp))
            val marginLayoutParams2 = tvStyle.layoutParams as ViewGroup.MarginLayoutParams
            // The margin is 30 raw pixels, not a scaled dimension.
            marginLayoutParams2.marginStart = 30
            tvStyle.layoutParams = marginLayoutParams2
            // 8388611 is Gravity.START.
            tvStyle.gravity = 8388611
            circleImageView.show()
        }
        tvStyle.text = item.name
        // This runs after the mode branch, so its show/hide wins. The avatar appears in either
        // mode unless the category is "AI Transform", compared case-insensitively.
        if (!item.nameCategory.equals("AI Transform", ignoreCase = true)) {
            circleImageView.show()
            Glide.with(circleImageView)
                .load(item.image)
                .b()
                .M(
                    Glide.with(circleImageView).load(item.image)
                        .u(0.1f)
                )
                .f(mb.m_2.e)
                .i()
                .n(R.drawable.nophotos).h(R.drawable.nophotos).into(circleImageView)
        } else {
            circleImageView.hide()
            // Clearing cancels a load still pending from the previous item, so it cannot land on
            // this recycled view.
            Glide.with(circleImageView).clear(circleImageView)
        }
        val imgUrl = item.gif
        // Double-checked locking on the @Volatile field builds the loader only once. The
        // application context keeps it from holding an Activity.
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
                .build()
        )
        // enqueue returns before the load finishes, so this stops only the drawable present now.
        // Playback is left to the attach handling.
        val d = imageView.drawable
        (d as? Animatable)?.stop()

        (b.primary as CardView).setOnClickListener(
            com.bytedance.sdk.openadsdk.activity.single.a_2(adapter, item, holder, 4)
        )
    }

    /**
     * Required children are checked in order. missingId always names the first one absent when the
     * exception is thrown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnimatedCardViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_item_style_video_tool,
                parent,
                false
            )
        // Id of the first child that could not be found, reported on failure
        var missingId = R.id.cl_main
        if (ViewFinder.findChildViewById<ConstraintLayout>(R.id.cl_main, inflate) != null) {
            missingId = R.id.guideline
            if (ViewFinder.findChildViewById<Guideline>(R.id.guideline, inflate) != null) {
                missingId = R.id.image_view
                val imageView = ViewFinder.findChildViewById<ImageView>(R.id.image_view, inflate)
                if (imageView != null) {
                    missingId = R.id.iv_circle_img
                    val circleImageView =
                        ViewFinder.findChildViewById<CircleImageView>(R.id.iv_circle_img, inflate)
                    if (circleImageView != null) {
                        missingId = R.id.iv_fade
                        if (ViewFinder.findChildViewById<AppCompatImageView>(R.id.iv_fade, inflate) != null) {
                            missingId = R.id.tv_style
                            val textView = ViewFinder.findChildViewById<TextView>(R.id.tv_style, inflate)
                            if (textView != null) {
                                // The inflated root must be a CardView, or this cast throws.
                                return AnimatedCardViewHolder(
                                    this,
                                    Holder(
                                        inflate as CardView,
                                        imageView,
                                        circleImageView,
                                        textView,
                                        10
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewAttachedToWindow(holder: AnimatedCardViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A newly attached card plays only when mostly visible. Otherwise it is cleared.
        if (holder.isMostlyVisible()) {
            holder.bindItem()
        } else {
            holder.clearItem()
        }
    }

    override fun onViewDetachedFromWindow(holder: AnimatedCardViewHolder) {
        // Clearing happens before super, so a detached card is never left running.
        holder.clearItem()
        super.onViewDetachedFromWindow(holder)
    }
}
