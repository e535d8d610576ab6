// App kinds of the R8-merged OptionListAdapter that nothing in the program constructs (the screens do this work themselves); they wait here (README).
package app.alledor.callback

import androidx.appcompat.widget.z_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.RemoteConfigRepository
import app.ui.binding.AdsBannerSliderBinding
import com.google.android.material.imageview.ShapeableImageView
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brinedor.proxpurchase.billing.ProxPurchase
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import font.RecentPromptClickAction
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import imageload.GlideOptions

            /**
             * Binds rows for a list adapter whose behaviour depends on viewType. The constructor
             * sets viewType once, together with context, items, selectedPosition and callback, and
             * every branch below reads these back through casts. In mode 1, items is a list of
             * StyleImgToImgItem that may contain nulls. A null gets a banner placeholder holder,
             * while a real entry gets a StyleViewHolder whose card ratio, text size, image and
             * icon depend on selectedPosition. The remaining branch binds font rows from items
             * read as AIFont, showing a premium badge and marking the row equal to
             * selectedPosition, and each bind installs a fresh click handler carrying the row's
             * position.
             */
            1 -> (items as List<StyleImgToImgItem?>).size
            1 -> {
                // A null entry reports view type 1, which the holder-creation branch answers with
                // a banner placeholder; any non-null entry reports 0 and gets a StyleViewHolder.
                if ((items as List<StyleImgToImgItem?>)[position] == null) {
                    return 1
                }
                return 0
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

            1 -> {
                // Placeholder holders and null entries are left unbound.
                if (holderArg is StyleViewHolder) {
                    // positionArg must be a valid index into items. The null check also covers a
                    // StyleViewHolder whose entry has since become null; that holder is then left
                    // showing its earlier content.
                    val item = (items as List<StyleImgToImgItem?>)[positionArg]
                    if (item != null) {
                        val data = holderArg

                        val binding = data.binding
                        val obj = data.adapter
                        // A new RemoteConfigRepository is created on every bind and the badge is
                        // shown or hidden each time, so a recycled holder does not keep a badge
                        // from its previous row.
                        val remoteRepository = RemoteConfigRepository()
                        // The premium badge needs both conditions: remote config marks the style
                        // premium, and ads have not been removed by purchase.
                        if (remoteRepository.isCustomStylePremium(item.name) &&
                            !ProxPurchase.isRemoveAds()
                        ) {
                            binding.e as AppCompatImageView.show()
                        } else {
                            binding.e as AppCompatImageView.hide()
                        }
                        val root = binding.c as ConstraintLayout
                        val img = binding.f as ShapeableImageView
                        val imgIcon = binding.d as AppCompatImageView
                        val fontText = binding.g as TextView
                        val rootLayoutParams = root.layoutParams

                        // The cast requires root's layout params to be ConstraintLayout params;
                        // with any other parent it throws ClassCastException.
                        val rootLp = rootLayoutParams as ConstraintLayout.LayoutParams
                        val adapter = obj
                        // styleType comes from the holder's adapter, which is this adapter, so it
                        // is the scaleFactor value passed to the constructor.
                        val styleType =
                            adapter.selectedPosition
                        val context = adapter.context as Context
                        // 1001 is the compact card layout, anything else the large one
                        if (styleType == 1001) {
                            // dimensionRatio is width:height, so the compact card is 120 wide for
                            // 213 high and taller than wide; the large card below uses 252:336.
                            rootLp.dimensionRatio = "120:213"
                            // getDimension returns pixels, and textSize expects sp, so the value
                            // is divided by scaledDensity. For example, 20px at scaledDensity 2.0
                            // gives 10sp.
                            fontText.textSize =
                                context.resources
                                    .getDimension(R.dimen.size_text_10sdp) / context.resources.displayMetrics.scaledDensity
                            // The compact card loads item.full, while the large card below loads
                            // item.basic.
                            val url = item.full
                            // Both .n and .h get R.drawable.nophotos, and .m gets the image view's
                            // current width and height, which are 0 if the view has not been laid
                            // out yet.
                            Glide.b(context).c(context)
                                .o(url)
                                .n(R.drawable.nophotos)
                                .h(R.drawable.nophotos)
                                .m(img.width, img.height)
                                .L().f(glide).i().v(false).G(img)
                            fontText.gravity = 17
                            imgIcon.setImageResource(R.drawable.ic_blue_fade_1)
                            // The as? cast leaves the icon's ratio unchanged instead of throwing
                            // when its params are not ConstraintLayout params.
                            val lp = imgIcon.layoutParams as? ConstraintLayout.LayoutParams
                            if (lp != null) {
                                lp.dimensionRatio = "120:70"
                                // Assigning the params back to the view makes it apply the new
                                // ratio; the large branch does the same with 252:96.
                                imgIcon.layoutParams = lp
                            }
                        } else {
                            rootLp.dimensionRatio = "252:336"
                            fontText.textSize =
                                context.resources
                                    .getDimension(R.dimen.size_text_14sdp) / context.resources.displayMetrics.scaledDensity
                            Glide.b(context).c(context)
                                .o(item.basic)
                                .n(R.drawable.nophotos)
                                .h(R.drawable.nophotos)
                                .m(img.width, img.height)
                                .L().f(glide).i().v(false).G(img)
                            fontText.gravity = 8388627
                            // Only the start padding is set, from getDimension truncated to an
                            // int, so 30.7px becomes 30. The compact branch sets no padding.
                            fontText.setPadding(
                                (
                                    context.resources
                                        .getDimension(R.dimen.size_text_20sdp)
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
                        // Both layouts set the name only after their layout-specific changes.
                        fontText.text = item.name
                        val rootRatio = binding.b as CardView
                        // The click handler is set on every bind so that it carries this row's
                        // current position.
                        rootRatio.setOnSingleClickListener(SwitchLambda(adapter, item, positionArg, 0))
                    }
                }
            }

            1 -> {
                val context = context as Context?
                return if (type == 1) {
                    // Null style entries get the banner layout as a placeholder row.
                    val binding = AdsBannerSliderBinding.inflate(LayoutInflater.from(context), viewGroup)
                    PlaceholderHolder(binding.rootLayout)
                } else {
                    val from = LayoutInflater.from(context)
                    // The StyleViewHolder keeps this adapter, which is how the bind branch reads
                    // selectedPosition and context through data.adapter.
                    StyleViewHolder(this, z_2.O(from, viewGroup))
                }
            }

        /**
         * The same value is passed to .f by both the style-card load and the font-row load.
         */
        val glide = GlideOptions.cacheStrategy

            else -> {
                // Any viewType not handled above ends here and binds only when the holder is a
                // FontViewHolder; items is then read as a list of AIFont and indexed by
                // positionArg.
                if (holderArg is FontViewHolder) {
                    val item = holderArg

                    // The four views are looked up by id from itemView on every bind rather than
                    // kept in the holder.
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
                    // The size passed to .m uses imgView.width twice, so the requested area is
                    // square.
                    Glide.d(
                        fontItem.context as Context
                    )
                        .o((fontItem.items as List<AIFont>)[positionArg].thumb)
                        .m(imgView.width, imgView.width)
                        .b()
                        .L()
                        .i()
                        .f(glide)
                        .v(false)
                        .n(R.drawable.nophotos)
                        .h(R.drawable.nophotos)
                        .G(imgView)
                    // Here selectedPosition is compared with the row index, unlike mode 1 where it
                    // holds the card layout type; only the matching row shows selectedView.
                    if (fontItem.selectedPosition == positionArg) {
                        selectedView.show()
                    } else {
                        AppHelper.invisible(selectedView)
                    }
                    // A new RecentPromptClickAction with this adapter and positionArg is set on
                    // every bind, so a recycled row reports its current position.
                    item.itemView.setOnSingleClickListener(RecentPromptClickAction(this, positionArg, 0))
                }
            }
