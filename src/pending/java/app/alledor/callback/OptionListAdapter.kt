package app.alledor.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.brivaza.global.alledor.databinding.LayoutItemStyleImgToImgBinding
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.RemoteConfigRepository
import app.feature.mixed.Holder
import app.signature.Dispatcher
import app.ui.binding.AdsBannerSliderBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.data.dto.aisignature.AIFont
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brinedor.proxpurchase.billing.ProxPurchase
import font.FontViewHolder
import font.RecentPromptClickAction
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.ui.main.imageToArt.adapter.ListRatioAdapter
import androidx.viewbinding.ViewBindings
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener

/**
 * One adapter serves four kinds of list, picked by the constructor that runs. viewType fixes the
 * mode for the adapter's whole life, and every override branches on it.
 */
class OptionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The untyped fields mean different things per mode. Mode 0 keeps the ratio list in callback
     * and the listener in items. Mode 1 keeps styles in items. Mode 2 keeps labels in context,
     * values in items and the player view in callback. Mode 3 keeps fonts in items.
     */
    val viewType: Int
    val context: Any?
    val items: Any?
    val callback: Any?
    var selectedPosition: Int = 0

    /**
     * Mode 0 starts with an empty ratio list and selectedPosition 0, so the first ratio is
     * highlighted once items arrive.
     */
    constructor(context: Context, callback: ListRatioAdapter.Callback) {
        this.viewType = 0
        this.context = context
        this.items = callback
        this.callback = ArrayList<RatioPhoto>()
    }

    /**
     * An empty list is ignored and the old rows stay on screen. A non-empty list replaces the
     * contents and redraws every row.
     */
    fun setItems(list: ArrayList<RatioPhoto?>) {
        val safeList = callback as ArrayList<RatioPhoto?>
        if (list.isNotEmpty()) {
            safeList.clear()
            safeList.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Each mode counts its own backing store. Mode 2 counts the labels, not the float values.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> (callback as ArrayList<RatioPhoto>).size
            1 -> (items as List<StyleImgToImgItem?>).size
            else -> (items as List<AIFont>).size
        }
    }

    /**
     * Mode 3 starts at -1, so no font is marked selected until one is chosen.
     */
    constructor(context: Context, listStyle: ArrayList<AIFont>, listener: Dispatcher) {
        this.viewType = 3
        this.context = context
        this.items = listStyle
        this.callback = listener
        this.selectedPosition = -1
    }

    /**
     * Only mode 1 has two row kinds. A null entry becomes type 1, the banner placeholder; a style
     * becomes type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            1 -> {
                if ((items as List<StyleImgToImgItem?>)[position] == null) {
                    return 1
                }
                return 0
            }

            else ->
                super.getItemViewType(position)
        }
    }

    /**
     * In mode 1 selectedPosition holds the card layout type, not a row index. 1001 selects the
     * compact card; any other value selects the large card.
     */
    constructor(context: Context, listItemStyle: List<StyleImgToImgItem?>, scaleFactor: Int, callback: StyleSelectListener) {
        this.viewType = 1
        this.context = context
        this.items = listItemStyle
        this.selectedPosition = scaleFactor
        this.callback = callback
    }


    override fun onBindViewHolder(holderArg: RecyclerView.ViewHolder, positionArg: Int) {
        val glide = DiskCacheStrategy.AUTOMATIC
        when (this.viewType) {
            0 -> {
                val ratioHolder = holderArg as ItemViewHolder
                val item = (this.callback as ArrayList<RatioPhoto>)[positionArg]
                val binding = ratioHolder.binding
                val adapterClass = ratioHolder.adapter
                val rootRatio = binding.primary as CardView
                var matchPrimary = binding.secondary as CardView
                rootRatio.setOnSingleClickListener(ClickAction(positionArg, adapterClass, item))
                val primaryImg = binding.quaternary as TextView
                primaryImg.text = item.id
                val secondaryImgCenter = binding.tertiary as AppCompatImageView
                secondaryImgCenter.setImageResource(item.icon)
                val selectPosition = adapterClass.selectedPosition
                val context = adapterClass.context as Context
                // Only the row equal to selectedPosition gets the disabled colour. Changing
                // selectedPosition has no visible effect until the rows are bound again.
                if (positionArg == selectPosition) {
                    matchPrimary.setCardBackgroundColor(context.getColor(R.color.colorBgrGenerateDisable))
                } else {
                    matchPrimary.setCardBackgroundColor(context.getColor(R.color.color_bg_white_opacity_20))
                }
            }

            1 -> {
                // Placeholder holders and null entries are left unbound.
                if (holderArg is StyleViewHolder) {
                    val item = (items as List<StyleImgToImgItem?>)[positionArg]
                    if (item != null) {
                        val data = holderArg

                        val binding = data.binding
                        val obj = data.adapter
                        val remoteRepository = RemoteConfigRepository()
                        // The premium badge needs both conditions: remote config marks the style
                        // premium, and ads have not been removed by purchase.
                        if (remoteRepository.isCustomStylePremium(item.name) &&
                            !ProxPurchase.isRemoveAds()
                        ) {
                            binding.ivPremium.show()
                        } else {
                            binding.ivPremium.hide()
                        }
                        val root = binding.clMain as ConstraintLayout
                        val img = binding.ivStyle as ShapeableImageView
                        val imgIcon = binding.ivFade as AppCompatImageView
                        val fontText = binding.tvStyle as TextView
                        val rootLayoutParams = root.layoutParams

                        val rootLp = rootLayoutParams as ConstraintLayout.LayoutParams
                        val adapter = obj
                        val styleType =
                            adapter.selectedPosition
                        val context = adapter.context as Context
                        // 1001 is the compact card layout, anything else the large one
                        if (styleType == 1001) {
                            rootLp.dimensionRatio = "120:213"
                            // getDimension returns pixels, and textSize expects sp, so the value
                            // is divided by scaledDensity. For example, 20px at scaledDensity 2.0
                            // gives 10sp.
                            fontText.textSize =
                                context.resources
                                    .getDimension(R.dimen.size_text_10sdp) / context.resources.displayMetrics.scaledDensity
                            val url = item.full
                            Glide.with(context)
                                .load(url)
                                .placeholder(R.drawable.nophotos)
                                .error(R.drawable.nophotos)
                                .override(img.width, img.height)
                                .dontAnimate().diskCacheStrategy(glide).dontTransform().skipMemoryCache(false).into(img)
                            fontText.gravity = 17
                            imgIcon.setImageResource(R.drawable.ic_blue_fade_1)
                            val lp = imgIcon.layoutParams as? ConstraintLayout.LayoutParams
                            if (lp != null) {
                                lp.dimensionRatio = "120:70"
                                imgIcon.layoutParams = lp
                            }
                        } else {
                            rootLp.dimensionRatio = "252:336"
                            fontText.textSize =
                                context.resources
                                    .getDimension(R.dimen.size_text_14sdp) / context.resources.displayMetrics.scaledDensity
                            Glide.with(context)
                                .load(item.basic)
                                .placeholder(R.drawable.nophotos)
                                .error(R.drawable.nophotos)
                                .override(img.width, img.height)
                                .dontAnimate().diskCacheStrategy(glide).dontTransform().skipMemoryCache(false).into(img)
                            fontText.gravity = 8388627
                            fontText.setPadding(
                                (
                                    context.resources
                                        .getDimension(R.dimen.size_text_20sdp) / context.resources.displayMetrics.scaledDensity
                                ).toInt(),
                                0,
                                0,
                                0
                            )
                            imgIcon.setImageResource(R.drawable.ic_blue_fade_6)
                            val lp2 = imgIcon.layoutParams as? ConstraintLayout.LayoutParams
                            if (lp2 != null) {
                                lp2.dimensionRatio = "252:96"
                                imgIcon.layoutParams = lp2
                            }
                        }
                        fontText.text = item.name
                        val rootRatio = binding.rootView as CardView
                        // The click handler is set on every bind so that it carries this row's
                        // current position.
                        rootRatio.setOnSingleClickListener { SwitchLambda(adapter, item, positionArg, 0)(it) }
                    }
                }
            }

            else -> {
                if (holderArg is FontViewHolder) {
                    val item = holderArg

                    val text = item.itemView.findViewById<AppCompatTextView>(R.id.tv_style_item)
                    val imgView = item.itemView.findViewById<AppCompatImageView>(R.id.img_style_item)
                    val selectedView = item.itemView.findViewById<View>(R.id.view_selected)
                    val ivPremium = item.itemView.findViewById<View>(R.id.ivPremium)
                    val fontItem = item.adapter
                    // The premium flag is matched case-insensitively, so "Premium" and "PREMIUM"
                    // also count.
                    if ((fontItem.items as List<AIFont>)[positionArg].type.equals("premium", ignoreCase = true)){
                        ivPremium.show()
                    } else {
                        ivPremium.hide()
                    }
                    text.text = (fontItem.items as List<AIFont>)[positionArg].name
                    Glide.with(
                        fontItem.context as Context
                    )
                        .load((fontItem.items as List<AIFont>)[positionArg].thumb)
                        .override(imgView.width, imgView.width)
                        .centerCrop()
                        .dontAnimate()
                        .dontTransform()
                        .diskCacheStrategy(glide)
                        .skipMemoryCache(false)
                        .placeholder(R.drawable.nophotos)
                        .error(R.drawable.nophotos)
                        .into(imgView)
                    if (fontItem.selectedPosition == positionArg) {
                        selectedView.show()
                    } else {
                        selectedView.visibility = View.INVISIBLE
                    }
                    item.itemView.setOnSingleClickListener(RecentPromptClickAction(this, positionArg, 0))
                }
            }
        }
    }

    /**
     * The type argument only matters in mode 1. The other modes inflate a single layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
        var v: RecyclerView.ViewHolder
        when (this.viewType) {
            0 -> {
                val inflate = LayoutInflater.from(context as Context?).inflate(R.layout.layout_item_ratio, viewGroup, false)
                val root = inflate as CardView
                val missingId: Int
                // Views are looked up by hand. A missing iv_ratio or tv_ratio throws, naming the
                // absent resource, instead of returning a half-built holder.
                val img = ViewBindings.findChildViewById(inflate, R.id.iv_ratio) as AppCompatImageView?
                if (img != null) {
                    val tv = ViewBindings.findChildViewById(inflate, R.id.tv_ratio) as TextView?
                    if (tv != null) {
                        return ItemViewHolder(this, Holder(root, root, img, tv, 9))
                    } else {
                        missingId = R.id.tv_ratio
                    }
                } else {
                    missingId = R.id.iv_ratio
                }
                val format = "Missing required view with ID: " + inflate.resources.getResourceName(missingId)
                throw NullPointerException(format)
            }

            1 -> {
                val context = context as Context?
                return if (type == 1) {
                    // Null style entries get the banner layout as a placeholder row.
                    val binding = AdsBannerSliderBinding.inflate(LayoutInflater.from(context), viewGroup)
                    PlaceholderHolder(binding.rootView)
                } else {
                    val from = LayoutInflater.from(context)
                    StyleViewHolder(this, LayoutItemStyleImgToImgBinding.inflate(from, viewGroup))
                }
            }

            else -> {
                val view2 = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_font_style_layout, viewGroup, false)
                v = FontViewHolder(this, view2)
            }
        }
        return v
    }
}
