/*
 * Feeds an endlessly scrolling banner slider in which each adapter position wraps around the item
 * list and a null item marks an ad slot. The items are Int banner ids, copied with toMutableList
 * before they reach the base adapter. getItemViewType and onBindViewHolder both reduce a position
 * with modulo, so the same index decides the view type and the bound data. Banner ids 0 to 2 each
 * choose a drawable and a Lottie animation, and a tap reports the id through Callback. The item
 * list must not be empty, since both reductions divide by its size.
 */
package com.brivaza.global.alledor.ui.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.LayoutItemAdsBannerSliderBinding
import com.brivaza.global.alledor.databinding.LayoutItemBannerSliderBinding
import com.brivaza.global.alledor.ui.base.BaseMultiViewTypeAdapter
import com.brivaza.global.alledor.ui.base.BaseViewHolder

class BannerSliderAdapter(
    context: Context,
    items: List<Int?>,
    private val callback: Callback
) : BaseMultiViewTypeAdapter<Int?, RecyclerView.ViewHolder>(
    context,
    items.toMutableList()
) {

    /**
     * Receives the banner id of the tapped slide, not its adapter position.
     */
    interface Callback {
        fun onBannerClick(item: Int)
    }

    companion object {
        /**
         * These view type values are kept apart from the banner ids below, which are item values
         * rather than view types.
         */
        const val TYPE_BANNER: Int = 3
        const val TYPE_ADS: Int = 4

        const val BANNER_TEXT_TO_IMAGE: Int = 0
        const val BANNER_AI_TOOLS: Int = 1
        const val BANNER_IMAGE_TO_ART: Int = 2
    }

    // Effectively endless list; positions wrap around the items
    override fun getItemCount(): Int = Int.MAX_VALUE

    override fun getItemViewType(position: Int): Int {
        // With three items, position 7 maps to index 1, so the slide pattern repeats as the user
        // keeps scrolling.
        val newPosition: Int = position % items.size
        if (items[newPosition] == null) {
            return TYPE_ADS
        }
        return TYPE_BANNER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            TYPE_BANNER -> {
                val binding = LayoutItemBannerSliderBinding.inflate(inflater, parent, false)
                BannerSliderViewHolder(binding)
            }

            TYPE_ADS -> {
                val binding = LayoutItemAdsBannerSliderBinding.inflate(inflater, parent)
                AdsViewHolder(binding)
            }

            else -> {
                // getItemViewType only returns TYPE_BANNER or TYPE_ADS, so any other value ends
                // here and throws.
                throw IllegalArgumentException("alex ==> unknown view type $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val newPosition: Int = position % items.size

        when (holder) {
            is BannerSliderViewHolder -> {
                // A banner holder is only created for a non-null item, and the let unwraps the
                // nullable Int for bind.
                items[newPosition]?.let { holder.bind(it, newPosition) }
            }
            is AdsViewHolder -> {
                holder.bind(newPosition)
            }
        }
    }

    inner class BannerSliderViewHolder(private val binding: LayoutItemBannerSliderBinding) :
        BaseViewHolder<Int>(binding.root) {

        fun bind(item: Int, position: Int) {
            // Any id outside 0 to 2 falls back to the first banner's image and animation.
            when (item) {
                BANNER_TEXT_TO_IMAGE -> {
                    binding.ivBanner.setImageResource(R.drawable.img_banner_slider_1)
                    binding.lottieBanner.setAnimation(R.raw.banner_slider1)
                }

                BANNER_AI_TOOLS -> {
                    binding.ivBanner.setImageResource(R.drawable.img_banner_slider_2)
                    binding.lottieBanner.setAnimation(R.raw.banner_slider2)
                }

                BANNER_IMAGE_TO_ART -> {
                    binding.ivBanner.setImageResource(R.drawable.img_banner_slider_3)
                    binding.lottieBanner.setAnimation(R.raw.banner_slider3)
                }

                else -> {
                    binding.ivBanner.setImageResource(R.drawable.img_banner_slider_1)
                    binding.lottieBanner.setAnimation(R.raw.banner_slider1)
                }
            }

            // The listener is replaced on each bind, so a recycled view reports the item it
            // currently shows.
            binding.ivBanner.setOnClickListener {
                callback.onBannerClick(item)
            }
        }

        fun bind(any: Any, position: Int) {
            // Accepts any Number, so a Long 2 becomes Int 2 and shows the third banner. A value
            // that is not a Number throws ClassCastException.
            val value: Int = (any as Number).toInt()
            bind(value, position = position)
        }
    }

    inner class AdsViewHolder(private val binding: LayoutItemAdsBannerSliderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
        }

    }
}
