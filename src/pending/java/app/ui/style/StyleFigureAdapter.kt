package app.ui.style

import android.content.Context
import android.graphics.drawable.Animatable
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.factory.MediaFactory
import app.holder2.TaggedHolder2
import app.ui.binding.TrendingStyleItemBinding
import cache.GlideOptions
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bytedance.sdk.openadsdk.activity.single.a_2
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import de.hdodenhof.circleimageview.CircleImageView
import decode.GifDecoder
import loader.ImageLoader
import loader.ListsHolder
import loader.LoaderBuilder
import options.LoaderOptions
import request.DefaultOptions
import request.ImageBlendMode
import request.ImageRequestBuilder
import size.FixedSizeResolver
import size.SizeA
import size.SizePair
import target.ImageTarget
import views.ViewFinder

class StyleFigureAdapter(
    val context: Context,
    val callback: TaggedHolder2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<StyleBraraRelItem>()
    var lastQuery = ""

    init {
        setHasStableIds(true)
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Uses the item id unless it is 0, then a hash of name, "_" and gif, so two id-0 items
        // with the same name and gif share an id.
        return items[position].run { id.takeIf { it != 0L } ?: (name + "_" + gif).hashCode().toLong() }
    }

    override fun getItemViewType(position: Int): Int {
        // Every row has one view type, so any holder can be reused at any position and binding
        // always casts to StyleFigureViewHolder.
        return 2001
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val binding = (holder as StyleFigureViewHolder).binding
        val adapter = holder.adapter
        binding.styleName.text = item.name
        com.bumptech.glide.b_2.e(binding.avatar)
            .o(item.image)
            .b().L()
            .f(GlideOptions.DEFAULT)
            .i().n(R.drawable.nophotos)
            .g().h(R.drawable.nophotos)
            .G(binding.avatar)

        val thumbnail = binding.thumbnail
        val gifUrl = item.gif
        val context = adapter.context

        // Builds the shared loader once: the outer check skips locking once it exists, the inner
        // one keeps two threads from both building it.
        if (imageLoader == null) {
            synchronized(lock) {
                if (imageLoader == null) {
                    // The loader lives in the companion object and outlives any one screen, so it
                    // holds the application context rather than the adapter's.
                    val applicationContext = context.applicationContext
                    val builder = LoaderBuilder(applicationContext)
                    val interceptors = ArrayList<Any>()
                    val mappers = ArrayList<Any>()
                    val keyers = ArrayList<Any>()
                    val fetchers = ArrayList<Any>()
                    val decoders = ArrayList<Any>()
                    // The GIF decoder is the only added component; the other lists stay empty.
                    decoders.add(GifDecoder())
                    builder.components = ListsHolder(
                        b_2.g0(interceptors),
                        b_2.g0(mappers),
                        b_2.g0(keyers),
                        b_2.g0(fetchers),
                        b_2.g0(decoders)
                    )
                    val options = builder.options
                    // Keeps every option except the third, which is set to false.
                    builder.options = LoaderOptions(
                        options.addLastModifiedToCacheKey,
                        options.networkObserverEnabled,
                        false,
                        options.maxParallelism,
                        options.exifPolicy
                    )
                    // each copy overrides one of the default request settings
                    builder.defaults = DefaultOptions.copy(builder.defaults, 32511)
                    builder.defaults = DefaultOptions.copy(builder.defaults, 28671)
                    builder.defaults = DefaultOptions.copy(builder.defaults, 24575)
                    imageLoader = builder.build()
                }
            }
        }

        val loader = imageLoader!!
        ImageRequestBuilder(thumbnail.context).apply {
            data = gifUrl
            target = ImageTarget(thumbnail)
            resetResolved()
            sizeResolver = FixedSizeResolver(SizePair(SizeA(60), SizeA(100)))
            resetResolved()
            placeholderRes = R.drawable.nophotos
            errorRes = R.drawable.nophotos
            bitmapConfig = ImageBlendMode.ENABLED
            diskCacheKey = ImageBlendMode.ENABLED
            allowHardware = false
            crossfadeEnabled = true
        }.build().let {
            loader.enqueue(it)
        }

        (thumbnail.drawable as? Animatable)?.stop()

        binding.rootCard.setOnClickListener(a_2(adapter, item, holder, 2))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_style_figure, parent, false)
        // tracks the view that is looked up, for the error message
        var missingId = R.id.cl_main
        // Lookups stop at the first missing child, and missingId already names it.
        if (ViewFinder.findChildViewById(R.id.cl_main, view) as ConstraintLayout? != null) {
            missingId = R.id.guideline
            if (ViewFinder.findChildViewById(R.id.guideline, view) as Guideline? != null) {
                missingId = R.id.image_view
                val imageView = ViewFinder.findChildViewById(R.id.image_view, view) as ImageView?
                if (imageView != null) {
                    missingId = R.id.iv_arrow_top
                    if (ViewFinder.findChildViewById(R.id.iv_arrow_top, view) as ImageView? != null) {
                        missingId = R.id.iv_circle_img
                        val circleImage = ViewFinder.findChildViewById(R.id.iv_circle_img, view) as CircleImageView?
                        if (circleImage != null) {
                            missingId = R.id.iv_fade
                            if (ViewFinder.findChildViewById(R.id.iv_fade, view) as AppCompatImageView? != null) {
                                missingId = R.id.tv_style
                                val styleText = ViewFinder.findChildViewById(R.id.tv_style, view) as TextView?
                                if (styleText != null) {
                                    // A layout whose root is not a CardView fails here with a
                                    // ClassCastException, not the exception below.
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
        // At least half visible starts the thumbnail animation through clearItem; otherwise
        // bindItem stops it.
        super.onViewAttachedToWindow(holder2)
        if (viewholder.isMostlyVisible()) viewholder.clearItem() else viewholder.bindItem()
    }
    /**
     * Stops the animation before the view leaves the window, so off-screen items never keep
     * animating.
     */
    override fun onViewDetachedFromWindow(holder2: RecyclerView.ViewHolder) {
        (holder2 as StyleFigureViewHolder).bindItem()
        super.onViewDetachedFromWindow(holder2)
    }
    companion object {
        /**
         * Volatile, so a loader built inside the lock is fully visible to threads that read it
         * without locking.
         */
        @Volatile private var imageLoader: ImageLoader? = null
        /**
         * Used only as the monitor for building imageLoader.
         */
        private val lock = MediaFactory(11)
    }
}
