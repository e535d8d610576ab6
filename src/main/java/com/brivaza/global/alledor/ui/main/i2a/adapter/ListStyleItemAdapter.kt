/*
 * Shows one category's styles as cards in a nested list, using one of two card shapes picked by
 * layoutType, and reports taps through Callback. Null entries in listItemStyle become view type 1
 * and get a bare ad holder with nothing bound. Real items become type 0. Binding a style sets its
 * premium badge from remote config and purchase state, resizes the card and its fade overlay by
 * dimension ratios, loads the image with Glide, and wires a click that hands the item to
 * callback.onClickItem. The list is fixed at construction; nothing here changes it or notifies the
 * adapter.
 */
package com.brivaza.global.alledor.ui.main.i2a.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.databinding.LayoutItemAdsBannerSliderBinding
import com.brivaza.global.alledor.databinding.LayoutItemStyleImgToImgBinding
import com.brivaza.global.alledor.util.RemoteConfigManager
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase

class ListStyleItemAdapter(
    private val context: Context,
    private val listItemStyle: List<StyleImgToImgItem?>,
    private val layoutType: Int,
    private val callback: Callback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = listItemStyle.size

    /**
     * Must stay in step with onCreateViewHolder, which inflates the ad layout for 1 and the style
     * card for anything else.
     */
    override fun getItemViewType(position: Int): Int = if (listItemStyle[position] == null) {
        1
    } else {
        0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListStyleItemViewHolder -> {
                val item = listItemStyle[position]
                if (item != null) {
                    holder.binding.run {
                        // The premium badge shows only when remote config marks this style premium
                        // and ProxPurchase.isRemoveAds() is false.
                        val isPremium = RemoteConfigManager().isCustomStylePremium(item.name)
                        if (isPremium && !ProxPurchase.isRemoveAds()) {
                            ivPremium.show()
                        } else {
                            ivPremium.hide()
                        }
                        val params =
                            holder.binding.clMain.layoutParams as ConstraintLayout.LayoutParams
                        // 1001 selects the compact card, which the category adapter uses for two
                        // of every three rows. Any other value, such as 1002, takes the large card
                        // branch.
                        when (layoutType) {
                            1001 -> {
                                params.dimensionRatio = "120:213"
                                // setTextSize(float) takes scaled pixels, so dividing the
                                // dimension's pixel value by scaledDensity turns it back into sp.
                                // For example, a 30 px dimension with scaledDensity 3 gives 10 sp
                                // text.
                                tvStyle.setTextSize(
                                    context.resources.getDimension(R.dimen.size_text_10sdp) / context.resources.displayMetrics.scaledDensity
                                )
                                // The compact card loads item.full. Glide first shows a thumbnail
                                // at a quarter of the target size, and ivStyle's width and height
                                // are read at the moment of binding.
                                Glide.with(context)
                                    .load(item.full)
                                    .placeholder(R.drawable.nophotos)
                                    .thumbnail(0.25f)
                                    .override(ivStyle.width, ivStyle.height)
                                    .centerCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .priority(Priority.HIGH)
                                    .skipMemoryCache(false)
                                    .into(ivStyle)
                                tvStyle.gravity = Gravity.CENTER
                                holder.binding.ivFade.setImageResource(R.drawable.ic_blue_fade_1)

                                // The as? cast yields null when the overlay's params are not
                                // ConstraintLayout params, and then the overlay is left as it was.
                                // Otherwise the params are assigned back, which applies the new
                                // 120:70 ratio.
                                val ivBackgroundParams =
                                    ivFade.layoutParams as? ConstraintLayout.LayoutParams
                                ivBackgroundParams?.dimensionRatio = "120:70"
                                if (ivBackgroundParams != null) {
                                    ivFade.layoutParams = ivBackgroundParams
                                }
                            }
                            else -> {
                                // The large card is 252:336, and its fade overlay below is 252:96,
                                // so the overlay covers the same width and a shorter band.
                                params.dimensionRatio = "252:336"
                                tvStyle.setTextSize(
                                    context.resources.getDimension(R.dimen.size_text_14sdp) / context.resources.displayMetrics.scaledDensity
                                )

                                // The large card loads item.basic instead of item.full, with the
                                // same Glide options as the compact card.
                                Glide.with(context)
                                    .load(item.basic)
                                    .placeholder(R.drawable.nophotos)
                                    .thumbnail(0.25f)
                                    .override(ivStyle.width, ivStyle.height)
                                    .centerCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .priority(Priority.HIGH)
                                    .skipMemoryCache(false)
                                    .into(ivStyle)
                                tvStyle.gravity = Gravity.CENTER_VERTICAL or Gravity.START
                                // setPadding takes pixels, so the start padding is the 20sdp
                                // dimension's pixel value.
                                tvStyle.setPadding(
                                    context.resources.getDimension(R.dimen.size_text_20sdp).toInt(),
                                    0,
                                    0,
                                    0
                                )
                                holder.binding.ivFade.setImageResource(R.drawable.ic_blue_fade_6)

                                val ivBackgroundParams =
                                    ivFade.layoutParams as? ConstraintLayout.LayoutParams
                                ivBackgroundParams?.dimensionRatio = "252:96"
                                if (ivBackgroundParams != null) {
                                    ivFade.layoutParams = ivBackgroundParams
                                }
                            }
                        }
                        // The name and click handler are set after both branches, so they apply to
                        // both card shapes.
                        tvStyle.text = item.name
                        // The listener captures this bind's item, so a reused holder reports the
                        // item it was most recently bound to.
                        root.setOnSingleClickListener {
                            callback.onClickItem(item)
                        }
                    }

                }
            }
            is AdsViewHolder -> {
                //do nothing
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) {
            AdsViewHolder(
                LayoutItemAdsBannerSliderBinding.inflate(
                    LayoutInflater.from(context),
                    parent
                ).root
            )
        } else {
            val binding =
                LayoutItemStyleImgToImgBinding.inflate(LayoutInflater.from(context), parent)
            ListStyleItemViewHolder(binding)
        }

    /**
     * onClickItem receives only non-null styles, because ad entries never get a click listener.
     */
    interface Callback {
        fun onClickItem(item: StyleImgToImgItem)
    }

    companion object

    /**
     * Plain holder for null entries; onBindViewHolder binds nothing to it.
     */
    class AdsViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ListStyleItemViewHolder(val binding: LayoutItemStyleImgToImgBinding) :
        RecyclerView.ViewHolder(binding.root)
}
