/*
 * Feeds a RecyclerView slider of home banner tools, where null entries become ad slots and other
 * entries become banners. Each banner binds either a Lottie animation or a static drawable that
 * replaces the animation card. The animation is loaded from a URL with a raw-resource fallback, or
 * from the raw resource alone. Banners play when their view attaches to the window and pause when
 * it detaches. stopVisibleAnimations pauses every banner child at once through the RecyclerView
 * captured in onAttachedToRecyclerView. A click on a banner runs an ActionRunner built from view
 * type 3, the item and the fragment callback.
 */
package com.brivaza.global.alledor.ui.main.aitools.adapter

import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieCompositionFactory
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.BannerTool
import com.brivaza.global.alledor.databinding.LayoutItemAdsBannerSliderBinding
import com.brivaza.global.alledor.databinding.LayoutItemBannerSliderBinding
import com.brivaza.global.alledor.ui.base.BaseMultiViewTypeAdapter
import com.brivaza.global.alledor.ui.base.BaseViewHolder
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import app.signature.ActionRunner

class BannerSliderAdapter(
    context: Context, items: MutableList<BannerTool?>,
    val callback: AiToolsFragment
) : BaseMultiViewTypeAdapter<BannerTool?, RecyclerView.ViewHolder>(context, items) {

    interface Callback

    /**
     * Set only in onAttachedToRecyclerView, so calling stopVisibleAnimations before the adapter is
     * attached throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView

    override fun getItemCount(): Int {
        return items.size
    }

    // A null entry marks an ad slot (4), any other entry is a banner (3)
    override fun getItemViewType(position: Int): Int {
        // getItemCount returns items.size, so the modulo never changes a requested position:
        // position 4 of 5 items stays 4. An empty list is never indexed here, because RecyclerView
        // requests no positions when the count is 0.
        return if (items[position % items.size] == null) {
            4
        } else {
            3
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pos = position % items.size
        if (holder is BannerSliderViewHolder) {
            val item = items[pos]
            if (item != null) {
                holder.binding.apply {
                    // The tag records which item this view was last bound to. The async
                    // composition listeners below apply their result only while the view still
                    // shows that item, so if a recycled view has been rebound from banner A to
                    // banner B, a late result for A is dropped.
                    lottieBanner.tag = item
                    // Set json home slide tool
                    if (item.json.isNotEmpty()) {
                        // The raw resource is the fallback when the download fails or this call
                        // throws. If rawRes is null, no fallback composition is set.
                        try {
                            LottieCompositionFactory.fromUrl(context, item.json).addListener {
                                if (lottieBanner.tag === item) lottieBanner.setComposition(it)
                            }.addFailureListener { e ->
                                e.printStackTrace()
                                item.rawRes?.toInt()?.let { rawRes ->
                                    LottieCompositionFactory.fromRawRes(context, rawRes).addListener {
                                        if (lottieBanner.tag === item) lottieBanner.setComposition(it)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            item.rawRes?.toInt()?.let { rawRes ->
                                LottieCompositionFactory.fromRawRes(context, rawRes).addListener {
                                    lottieBanner.setComposition(it)
                                }
                            }
                        }
                    }
                    // Set raw home slide tool
                    else {
                        item.rawRes?.toInt()?.let { rawRes ->
                            LottieCompositionFactory.fromRawRes(context, rawRes).addListener {
                                lottieBanner.setComposition(it)
                            }
                        }
                    }
                    // Set local home slide tool
                    cvLottieBanner.show()
                    // The card is shown and the image cleared first so that a recycled holder
                    // keeps neither the previous banner's drawable nor its hidden card. A non-null
                    // resDrawable then hides the card and shows the static image instead of the
                    // animation.
                    ivBanner.setImageDrawable(null)
                    item.resDrawable?.toInt()?.let { drawable ->
                        cvLottieBanner.hide()
                        ivBanner.setImageResource(drawable)
                    }
                    root.setOnClickListener {
                        // The runner is built on each click from the item and fragment that were
                        // captured when this view was bound.
                        ActionRunner(3, item, callback).invoke()
                    }
                }
            }
        } else if (holder is AdsViewHolder) {
            // ad slots have nothing to bind
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // Type 3 inflates a banner and type 4 an ad slot, matching getItemViewType; any other type
        // throws IllegalArgumentException.
        return when (viewType) {
            3 ->
                BannerSliderViewHolder(
                    LayoutItemBannerSliderBinding.bind(
                        layoutInflater.inflate(R.layout.layout_item_banner_slider, parent, false)
                    )
                )
            4 ->
                AdsViewHolder(
                    LayoutItemAdsBannerSliderBinding.inflate(layoutInflater, parent).root
                )
            else -> throw IllegalArgumentException("ai_art_zelouri ==> unknown view type $viewType")
        }
    }
    fun stopVisibleAnimations() {
        // Only views currently laid out as children are visited. Holders that have already left
        // the window were paused earlier by onViewDetachedFromWindow.
        recyclerView.children.forEach { child ->
            val holder = recyclerView.getChildViewHolder(child)
            if (holder is BannerSliderViewHolder) {
                holder.stopAnimation()
            }
        }
    }
    class AdsViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class BannerSliderViewHolder(val binding: LayoutItemBannerSliderBinding) :
        BaseViewHolder<BannerTool>(binding.root) {
        override fun startAnimation() {
            binding.lottieBanner.playAnimation()
        }

        override fun stopAnimation() {
            binding.lottieBanner.pauseAnimation()
        }
    }
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is BannerSliderViewHolder) {
            // Playback follows window attachment, so only banners currently attached to the
            // RecyclerView animate.
            holder.startAnimation()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        if (holder is BannerSliderViewHolder)
            holder.stopAnimation()
    }

    companion object {
        const val initialState = 0
    }
}
