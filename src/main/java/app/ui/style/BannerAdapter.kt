/*
 * Feeds the banner pager: each non-null BannerTool becomes a Lottie or image slide, and each null
 * entry becomes a placeholder view. Binding loads the banner's Lottie composition asynchronously
 * and guards the result with the view tag. Attaching to the window plays the animation through
 * clearItem, and detaching pauses it through bindItem. stopAnimations pauses all currently
 * attached slides and relies on the RecyclerView stored when the adapter is attached.
 */
package app.ui.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import telverel.TrackSelectionAdapter
import app.alledor.callback.PlaceholderHolder
import app.ui.binding.AdsBannerSliderBinding
import com.brivaza.global.alledor.databinding.LayoutItemBannerSliderBinding
import com.brivaza.global.alledor.data.dto.home.BannerTool
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener


class BannerAdapter(
    context: Context,
    items: List<BannerTool?>,
    val clickCallback: (BannerTool) -> Unit,
) : TrackSelectionAdapter(context, items) {
    /**
     * Set in onAttachedToRecyclerView; stopAnimations must not run before that.
     */
    lateinit var recyclerView: RecyclerView

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Positions are reduced modulo the list size, so position 7 of 5 items would map to 2;
        // with the count equal to items.size, each position maps to itself. Null entries use type
        // 4 and others use type 3.
        val realPosition = position % items.size
        return if (items[realPosition] == null) 4 else 3
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder {
        // Inflates from host, the context handed to the base adapter.
        val inflater = LayoutInflater.from(host)
        val holder = when (viewType) {
            3 -> {
                val binding = LayoutItemBannerSliderBinding.inflate(inflater, parent, false)
                BannerViewHolder2(this, binding)
            }
            4 -> {
                val bannerHolder = AdsBannerSliderBinding.inflate(inflater, parent)
                PlaceholderHolder(bannerHolder.root)
            }
            else -> throw IllegalArgumentException("ai_art_dev ==> unknown view type $viewType")
        }
        return holder
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int,
    ) {
        val realPosition = position % items.size
        val item = items[realPosition] as BannerTool?
        when (holder) {
            is BannerViewHolder2 -> item?.let { item ->
                val binding = holder.binding
                val context = holder.adapter.host
                // A non-empty json is loaded as a URL, cached under "url_" plus that URL. If that
                // throws, it falls back to rawRes. With no rawRes, nothing loads.
                // A load that ends after the holder was rebound to another banner is not shown.
                binding.lottieBanner.tag = item
                // The tag check compares by identity, so only the BannerTool last bound to this
                // view applies its composition.
                val onLoaded = LottieListener<LottieComposition> {
                    if (binding.lottieBanner.tag === item) binding.lottieBanner.setComposition(it)
                }
                if (item.json.isNotEmpty()) {
                    try {
                        val url = item.json
                        val cacheKey = "url_$url"
                        LottieCompositionFactory.fromUrl(context, url, cacheKey).addListener(onLoaded)
                            .addFailureListener { error ->
                                error.printStackTrace()
                                item.rawRes?.let { rawRes ->
                                    LottieCompositionFactory.fromRawRes(context, rawRes).addListener(onLoaded)
                                }
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        item.rawRes?.let { rawRes ->
                            LottieCompositionFactory.fromRawRes(context, rawRes).addListener(onLoaded)
                        }
                    }
                } else item.rawRes?.let { rawRes ->
                    LottieCompositionFactory.fromRawRes(context, rawRes).addListener(onLoaded)
                }
                // A drawable wins: the Lottie card is hidden but keeps its space, and the image is
                // shown. Without one, the card shows and the image is cleared so a reused holder
                // shows no old banner.
                item.resDrawable
                    ?.let {
                        binding.cvLottieBanner.visibility = View.INVISIBLE
                        binding.ivBanner.setImageResource(it)
                    }
                    ?: run {
                        binding.cvLottieBanner.visibility = View.VISIBLE
                        binding.ivBanner.setImageDrawable(null)
                    }
                // The click passes the item bound here, not one looked up at click time.
                binding.root.setOnClickListener {
                    clickCallback.invoke(item)
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        // Plays the animation when the slide enters the window.
        when(holder) {
            is BannerViewHolder2 -> holder.clearItem()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Pauses it when the slide leaves.
        when(holder) {
            is BannerViewHolder2 -> holder.bindItem()
        }
    }

    fun stopAnimations() {
        // Only children currently in the RecyclerView are paused, and BannerViewHolder2 is the
        // only type acted on.
        recyclerView.children.forEach { item ->
            val holder = recyclerView.getChildViewHolder(item)
            if (holder is BannerViewHolder2) holder.bindItem()
        }
    }
}
