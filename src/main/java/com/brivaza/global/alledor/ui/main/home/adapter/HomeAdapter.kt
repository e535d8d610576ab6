/*
 * Feeds a vertical home list with three kinds of row: a tool panel first, a slide view second, and
 * a titled horizontal strip for each later row. The two header holders pass their views to
 * callbacks from the caller once, when they are created, and are never rebound. Only strip rows
 * are bound per position, and the strip at position 2 also holds a native ad loaded through
 * AdsUtils.
 */
package com.brivaza.global.alledor.ui.main.home.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.domain.entity.remote.DataHomeRemote
import com.brivaza.global.alledor.util.callback.HomeRecyclerViewClick
import com.brivaza.global.alledor.util.callback.SetUplickMainToolCallBack
import com.brivaza.global.alledor.util.callback.SetupSlideImageCallback
import com.brinedor.ads.AdsUtils

class HomeAdapter(
    val context: Context,
    val activity: Activity,
    private val list: List<DataHomeRemote>,
    private val clickListener: HomeRecyclerViewClick,
    private val setupListener: SetupSlideImageCallback,
    private val setUpMainToolListener: SetUplickMainToolCallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the ad object from the latest load; the success callback reads it to show the ad, and
     * each rebind of position 2 replaces it.
     */
    var nativeAds: NativeAds<*>? = null
    private val SLIDE_VIEW = 1
    private val RECYCLER_VIEW = 2
    private val MAIN_TOOL_FEATURES = 0

    /**
     * Every list entry takes a row, but the data of entries 0 and 1 is never read, because those
     * rows are headers; a list of size 2 shows only the headers.
     */
    override fun getItemCount(): Int = list.size

    /**
     * The type depends on position alone, not on the data: 0 gives the tool panel, 1 the slide
     * view, and 2 onwards give strip rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> MAIN_TOOL_FEATURES
            1 -> SLIDE_VIEW
            else -> RECYCLER_VIEW
        }
    }

    /**
     * Only strip rows need binding; the header holders did their setup in init, so a rebind leaves
     * them as they are.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ModelViewHolder -> holder.bind(list[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MAIN_TOOL_FEATURES -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.fragment_main_tool_features, parent, false)
                AiToolViewHolder(view)
            }
            SLIDE_VIEW -> {
                val view = LayoutInflater.from(context).inflate(R.layout.layout_slide_image_home, parent, false)
                ContentViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_home_layout, parent, false)
                ModelViewHolder(view)
            }
        }
    }

    inner class ModelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: DataHomeRemote, position: Int) {
            val tvTitle: TextView = itemView.findViewById<AppCompatTextView>(R.id.tv_title_home_item)
            val rcv = itemView.findViewById<RecyclerView>(R.id.recycler_home_item)
            val layoutAds = itemView.findViewById<FrameLayout>(R.id.ads_container_home_item)
            // Only the third row carries a native ad
            if (position == 2) {
                layoutAds.visibility = View.VISIBLE
                // The success callback shows the ad through the nativeAds field rather than a
                // local, so it relies on that field holding this call's result; a failed load
                // clears whatever is left in the container.
                nativeAds = AdsUtils.loadNativeAds(activity, layoutAds, "ID_Native_Home", object :
                    LoadAdsCallback() {
                    override fun onLoadFailed(message: String?) {
                        super.onLoadFailed(message)
                        layoutAds.removeAllViews()
                    }

                    override fun onLoadSuccess(isMeta: Boolean?) {
                        super.onLoadSuccess(isMeta)
                        nativeAds?.showAds(layoutAds)
                    }
                })
            } else {
                layoutAds.visibility = View.GONE
            }
            tvTitle.text = data.style
            // A new horizontal layout manager and child adapter are built on every bind, so a
            // recycled row does not keep the previous row's items.
            rcv.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            rcv.adapter = ChildHomeAdapter(
                itemView.context,
                data.style,
                data.image,
                clickListener
            )
        }
    }

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Runs once per holder creation, and the callback receives the raw row view to do all
            // of its setup.
            setupListener.setupSlideImage(itemView)
        }
    }

    inner class AiToolViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            setUpMainToolListener.onClick(itemView)
        }
    }
}
