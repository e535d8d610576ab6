/*
 * Adapter for a vertical list of style categories, where each row is a nested horizontal list of
 * up to five styles, a feature card with a video preview, or a native ad slot. getItemViewType
 * maps each entry's category subclass to a type constant, and a null entry maps to an ad.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it and wires its
 * click listeners. The hosting screen drives the holders through pause() and resume(), which stop
 * or start child animations or the feature's ExoPlayer. The feature holder owns a player and a
 * thumbnail job that onViewRecycled tears down, and the ad holder shares a reload timestamp with
 * the fragment.
 */
package com.brivaza.global.alledor.ui.main.aitools.adapter

import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import aitools.ui.ClickAction
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.databinding.ItemFunctionToolBinding
import com.brivaza.global.alledor.databinding.ItemStyleToolBinding
import com.brivaza.global.alledor.databinding.ItemStyleVideoToolBinding
import com.brivaza.global.alledor.databinding.LayoutItemAdsBannerSliderBinding
import com.brivaza.global.alledor.ui.base.BaseMultiViewTypeAdapter
import com.brivaza.global.alledor.ui.base.BaseViewHolder
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import com.brivaza.global.alledor.util.CommonUtils.invisible
import com.brivaza.global.alledor.util.VideoQuality
import com.brivaza.global.alledor.util.createExoPlayer
import com.brivaza.global.alledor.util.getFirstFrameBitmap
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.ext.setGradientColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The callback is the concrete AiToolsFragment, not an interface. The adapter uses it for
 * navigation through findNavController, for loading native ads, and to hold the ad reload
 * timestamp shared by all ad holders.
 */
class ListBaseStyleCategoryAdapter(
    context: Context,
    listItem: MutableList<BaseStyleCategory?>,
    val callback: AiToolsFragment
) : BaseMultiViewTypeAdapter<BaseStyleCategory?, RecyclerView.ViewHolder>(context, listItem) {

    interface Callback

    /**
     * Only the feature holder holds heavy resources. Cancelling its thumbnail job and releasing
     * its player here stops a recycled row from keeping a decoder alive. It also stops a late
     * bitmap from landing in a row now bound to another item. The next bind creates a fresh player
     * and job.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ListStyleFeaturesToolViewHolder) {
            holder.loadJob?.cancel()
            holder.player?.release()
            holder.player = null
        }
    }

    /**
     * Any category subclass not listed below falls back to the features layout.
     */
    override fun getItemViewType(position: Int): Int {
        // A null entry marks an ad slot
        return if (items[position] == null) {
            TYPE_AD_BANNER
        } else return when (items[position]) {
            is BaseStyleCategory.StyleImgToImgCategory -> {
                TYPE_STYLE_IMG_IMG
            }

            is BaseStyleCategory.StyleBraraRelCategory -> {
                // StyleBraraRelCategory entries use the video-style row layout, which is driven by
                // ListStyleItemVideoAdapter.
                TYPE_STYLE_IMG_VIDEO
            }

            is BaseStyleCategory.StyleFeaturesCategory -> {
                TYPE_FEATURES
            }

            is BaseStyleCategory.StyleFigureCategory -> {
                TYPE_STYLE_FIGURE
            }

            else -> TYPE_FEATURES
        }
    }

    /**
     * Returns a different holder class per view type. onBindViewHolder and the pause/resume calls
     * tell rows apart by that class, not by the type number.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: BaseViewHolder<*>
        val inflater = LayoutInflater.from(context)
        when (viewType) {
            TYPE_STYLE_IMG_IMG -> {
                // The image and figure rows share the ItemStyleToolBinding layout but get
                // different holder classes, so their children are animated by different adapters.
                val binding = ItemStyleToolBinding.inflate(inflater, parent)
                viewHolder = ListStyleItemToolViewHolder(binding)
            }

            TYPE_STYLE_IMG_VIDEO -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_style_video_tool, parent, false)
                val binding = ItemStyleVideoToolBinding.bind(view)
                viewHolder = ListStyleItemVideoToolViewHolder(binding)
            }

            TYPE_FEATURES -> {
                // attachToRoot is false because RecyclerView adds the item view to its parent
                // itself.
                val view = LayoutInflater.from(context).inflate(R.layout.item_function_tool, parent, false)
                val binding = ItemFunctionToolBinding.bind(view)
                viewHolder = ListStyleFeaturesToolViewHolder(binding)
            }

            TYPE_STYLE_FIGURE -> {
                val binding = ItemStyleToolBinding.inflate(inflater, parent)
                viewHolder = ListStyleItemFigureToolViewHolder(binding)
            }

            else -> {
                // Besides TYPE_AD_BANNER, any view type not matched above also ends up as an ad
                // holder.
                val binding = LayoutItemAdsBannerSliderBinding.inflate(LayoutInflater.from(context), parent)
                viewHolder= AdsNativeViewHolder(binding)
            }
        }
        return viewHolder
    }


    /**
     * Each branch checks the holder class and then checks the item's subclass again. A holder
     * paired with an item of another subclass, or with a null item, gets no binding at all.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListStyleItemToolViewHolder) {
            val baseModelCategory = items[position]
            if (baseModelCategory != null) {
                val binding = holder.binding
                if (baseModelCategory is BaseStyleCategory.StyleImgToImgCategory) {
                    binding.categoryText.text = baseModelCategory.name

                    // The "see more" and "coming soon" labels are mutually exclusive, so exactly
                    // one of them is visible.
                    binding.seeMoreText.visibility =
                        if (!baseModelCategory.isComingSoon) View.VISIBLE else View.GONE

                    binding.comingSoonText.visibility =
                        if (baseModelCategory.isComingSoon) View.VISIBLE else View.GONE
                    // The coming-soon label gets a fixed two-color gradient on every bind, whether
                    // or not it is visible.
                    binding.comingSoonText.setGradientColors(
                        Color.parseColor("#FFF600"), Color.parseColor("#FF7700")
                    )
                    val listCate = baseModelCategory.styles
                    val tag = baseModelCategory.tag

                    binding.descriptionText.text = tag
                    holder.binding.root.apply {
                        // Only names containing "Image To Art" or "Trending" (case-insensitive)
                        // set the background and change description visibility. Any other name
                        // leaves both as the row already had them.
                        if (baseModelCategory.name.contains("Image To Art", ignoreCase = true)) {
                            binding.descriptionText.show()
                            setBackgroundResource(R.drawable.bg_item_style)
                        } else if (baseModelCategory.name.contains("Trending", ignoreCase = true)) {
                            binding.descriptionText.hide()
                            setBackgroundResource(R.drawable.bg_item_style)
                        }
                    }
                    // take(5) caps the preview at five styles. A shorter list is shown whole, and
                    // an empty one yields an empty strip.
                    val imgChildAdapter = ListStyleItemImgAdapter(
                        binding.styleRecycler.context,
                        listCate.take(5),
                        ImgItemCallback(this@ListBaseStyleCategoryAdapter)
                    )
                    binding.styleRecycler.apply {
                        adapter = imgChildAdapter
                        // After each scroll, every attached child that reports itself visible
                        // starts its animation. Children that scrolled out are not stopped here;
                        // stopping happens in the holder's pause().
                        addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(rv, dx, dy)
                                for (i in 0 until rv.childCount) {
                                    val holder = rv.getChildViewHolder(rv.getChildAt(i))
                                    if (holder is ListStyleItemImgAdapter.ListStyleItemImgViewHolder) {
                                        if (holder.isItemVisible()) {
                                            holder.startAnimation()
                                        }
                                    }
                                }
                            }
                        })
                    }

                    // Both labels use the same listener class with the same category and position.
                    // The last argument is 0 for the coming-soon label and 1 for "see more", which
                    // lets the listener tell them apart.
                    binding.comingSoonText.setOnClickListener(
                        ImageToolClickListener(
                            this@ListBaseStyleCategoryAdapter, baseModelCategory, position, 0
                        )
                    )
                    binding.seeMoreText.setOnClickListener(
                        ImageToolClickListener(
                            this@ListBaseStyleCategoryAdapter, baseModelCategory, position, 1
                        )
                    )
                }
            }
        } else if (holder is ListStyleItemVideoToolViewHolder) {
            val baseModelCategory = items[position]
            if (baseModelCategory != null) {
                val binding = holder.binding
                if (baseModelCategory is BaseStyleCategory.StyleBraraRelCategory) {
                    binding.tvCategory.text = baseModelCategory.name
                    binding.tvSeeMore.visibility =
                        if (!baseModelCategory.isComingSoon) View.VISIBLE else View.GONE
                    binding.tvComingSoon.visibility =
                        if (baseModelCategory.isComingSoon) View.VISIBLE else View.GONE
                    binding.tvComingSoon.setGradientColors(
                        Color.parseColor("#FFF600"), Color.parseColor("#FF7700")
                    )
                    val listCate = baseModelCategory.styles
                    // The background is set only for categories that are not coming soon and whose
                    // name lacks "AI Transform". Every other video row keeps its existing
                    // background.
                    if (!baseModelCategory.isComingSoon) {
                        if (!baseModelCategory.name.contains("AI Transform", ignoreCase = true)) {
                            binding.root.setBackgroundResource(R.drawable.bg_item_style)
                        }
                    }

                    // The child adapter gets type 1 when the name contains "AI Video"
                    // (case-insensitive) and 0 otherwise. For example, "AI Video Effects" gives 1
                    // and "Dance Styles" gives 0.
                    val type = if (baseModelCategory.name.contains("AI Video", ignoreCase = true)) {
                        1
                    } else {
                        0
                    }

                    binding.tvDescription.text = baseModelCategory.tag
                    val imgChildAdapter = ListStyleItemVideoAdapter(
                        binding.rvStyle.context,
                        listCate.take(5),
                        type,
                        VideoItemCallback(this@ListBaseStyleCategoryAdapter)
                    )
                    binding.rvStyle.apply {
                        adapter = imgChildAdapter
                        addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(rv, dx, dy)
                                for (i in 0 until rv.childCount) {
                                    val holder = rv.getChildViewHolder(rv.getChildAt(i))
                                    if (holder is ListStyleItemVideoAdapter.ListStyleItemVideoViewHolder && holder.isItemVisible()) {
                                        holder.startAnimation()
                                    }
                                }
                            }
                        })
                    }

                    binding.tvComingSoon.setOnClickListener(
                        ImageToolClickListener(
                            this@ListBaseStyleCategoryAdapter, baseModelCategory, position, 0
                        )
                    )
                    binding.tvSeeMore.setOnClickListener(
                        ImageToolClickListener(
                            this@ListBaseStyleCategoryAdapter, baseModelCategory, position, 1
                        )
                    )

                }
            }
        } else if (holder is ListStyleItemFigureToolViewHolder) {
            val baseModelCategory = items[position]
            if (baseModelCategory != null) {
                val binding = holder.binding
                if (baseModelCategory is BaseStyleCategory.StyleFigureCategory) {
                    binding.categoryText.text = baseModelCategory.name
                    binding.seeMoreText.visibility =
                        if (!baseModelCategory.isComingSoon) View.VISIBLE else View.GONE
                    val listCate = baseModelCategory.styles

                    // Figure rows ignore the category tag and always show the same string resource
                    // as their description.
                    binding.descriptionText.text = context.getString(
                        R.string.turn_a_figure_into_a_viral_video_clip
                    )
                    binding.styleRecycler.apply {
                        // Unlike the other two nested adapters, the figure adapter gets a mutable
                        // copy of the first five styles.
                        adapter = ListStyleItemFigureAdapter(
                            context,
                            listCate.take(5).toMutableList(),
                            StyleItemChildCallback(this@ListBaseStyleCategoryAdapter)
                        )
                        addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(rv, dx, dy)
                                for (i in 0 until rv.childCount) {
                                    val holder = rv.getChildViewHolder(rv.getChildAt(i))
                                    // The figure children use isMostlyVisible rather than
                                    // isItemVisible as the check for starting animation.
                                    if (holder is ListStyleItemFigureAdapter.ListStyleItemVideoViewHolder && holder.isMostlyVisible()) {
                                        holder.startAnimation()
                                    }
                                }
                            }
                        })
                    }

                    binding.comingSoonText.setOnClickListener(
                        ImageToolClickListener(
                            this@ListBaseStyleCategoryAdapter, baseModelCategory, position, 0
                        )
                    )
                    binding.seeMoreText.setOnClickListener(
                        ImageToolClickListener(
                            this@ListBaseStyleCategoryAdapter, baseModelCategory, position, 1
                        )
                    )

                }
            }
        } else if (holder is ListStyleFeaturesToolViewHolder) {
            val item = items[position]
            if (item != null) {
                val binding = holder.binding
                if (item is BaseStyleCategory.StyleFeaturesCategory) {

                    binding.tvCategory.text = item.name

                    // A dimensionRatio of "W:H" makes the ConstraintLayout size the card from that
                    // width-to-height ratio. Assigning layoutParams back triggers the relayout.
                    // "AI Profile" gets the taller 343:209 card, and every other name, "Photo
                    // Expand" included, gets 343:172.
                    val layoutParamsCard = binding.cvLottieBanner.layoutParams as ConstraintLayout.LayoutParams
                    when (item.name) {
                        "Photo Expand" -> {
                            layoutParamsCard.dimensionRatio = "343:172"
                            binding.cvLottieBanner.layoutParams = layoutParamsCard
                        }

                        "AI Profile" -> {
                            layoutParamsCard.dimensionRatio = "343:209"
                            binding.cvLottieBanner.layoutParams = layoutParamsCard
                        }

                        else -> {
                            layoutParamsCard.dimensionRatio = "343:172"
                            binding.cvLottieBanner.layoutParams = layoutParamsCard
                        }
                    }

                    val videoUri = "asset:///${item.nameVideo}.mp4"


                    // A new player is created on every bind and stored on the holder, so
                    // onViewRecycled can release it and resume() and pause() can drive it.
                    val exoPlayer = createExoPlayer(
                        context,
                        binding.playerView,
                        videoUri,
                        VideoQuality.LOW
                    )
                    holder.player = exoPlayer

                    // Clearing the thumbnail first stops a recycled row from showing the previous
                    // item's frame while the new one loads.
                    binding.ivThumbnail.setImageDrawable(null)
                    // The first frame is fetched in a coroutine on the main dispatcher. The job is
                    // kept on the holder so onViewRecycled can cancel it.
                    holder.loadJob = CoroutineScope(Dispatchers.Main).launch {
                        val bitmap = context.getFirstFrameBitmap("${item.nameVideo}.mp4")
                        // isActive is false once onViewRecycled has cancelled the job, so a bitmap
                        // that arrives after recycling is dropped.
                        if (!isActive) return@launch

                        // NO_POSITION means the holder is no longer tied to an adapter item, so
                        // the bitmap is not applied.
                        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                            binding.ivThumbnail.setImageBitmap(bitmap)
                        }
                    }
                    // The player view starts hidden so the thumbnail shows. resume() reveals it
                    // and pause() hides it again.
                    binding.playerView.invisible()

                    binding.tvComingSoon.visibility =
                        if (item.isComingSoon) View.VISIBLE else View.GONE
                    binding.tvComingSoon.setGradientColors(
                        Color.parseColor("#FFF600"), Color.parseColor("#FF7700")
                    )


                    // The coming-soon label uses ItemClickListener with the adapter itself and a
                    // last argument of 2, unlike the other rows' ImageToolClickListener.
                    binding.tvComingSoon.setOnClickListener(
                        ItemClickListener(
                            this,
                            item,
                            position,
                            2
                        )
                    )
                    // A tap on the card builds a ClickAction from the item, the fragment, the
                    // current destination id (null if there is none) and its NavController, with 0
                    // as the last argument, then invokes it at once.
                    binding.cvLottieBanner.setOnSingleClickListener {
                        ClickAction(item, callback, callback.findNavController().currentDestination?.id, callback.findNavController(), 0).invoke()
                    }
                }
            }
        } else if (holder is AdsNativeViewHolder) {
        }
    }

    /**
     * Ad rows are bound only through resume(), since onBindViewHolder leaves them untouched. The
     * ad loads into flAds when the hosting screen resumes the holder.
     */
    inner class AdsNativeViewHolder(val binding: LayoutItemAdsBannerSliderBinding) :
        BaseViewHolder<String>(binding.root) {
        /**
         * Updated only when the fragment's load callback fires. A request that never completes
         * therefore does not block this holder's next attempt.
         */
        private var lastShownTime = 0L

        override fun resume() {
            // Reload the native ad at most once every 3 seconds, per holder and per fragment
            if (System.currentTimeMillis() - lastShownTime > 3000) {
                val fragment = callback
                // The fragment's timestamp is set right after the request, before any callback.
                // Any other ad holder resumed within the next 3000 ms skips loading even if this
                // load has not finished. For example, with lastNativeAdTime at 8000 and a resume
                // at 10000, the gap of 2000 is not over 3000, so nothing loads.
                if (System.currentTimeMillis() - fragment.lastNativeAdTime > 3000) {
                    fragment.loadNativeAdsInto("home_native", binding.flAds) {
                        lastShownTime = System.currentTimeMillis()
                    }
                    fragment.lastNativeAdTime = System.currentTimeMillis()
                }
            }
        }

        /**
         * Pausing leaves the loaded ad in place, so the next resume only reloads once the 3-second
         * gaps have passed.
         */
        override fun pause() {

        }
    }

    /**
     * Holder for image-to-image rows. On pause it stops every attached child animation. On resume
     * it starts visible children and stops the rest, so only on-screen previews animate.
     */
    inner class ListStyleItemToolViewHolder(val binding: ItemStyleToolBinding) :
        BaseViewHolder<BaseStyleCategory>(binding.root) {

        override fun pause() {
            for (i in 0 until binding.styleRecycler.childCount) {
                val child = binding.styleRecycler.getChildAt(i)
                val childHolder = binding.styleRecycler.getChildViewHolder(child)
                if (childHolder is ListStyleItemImgAdapter.ListStyleItemImgViewHolder) {
                    childHolder.stopAnimation()
                }
            }
        }

        override fun resume() {
            for (i in 0 until binding.styleRecycler.childCount) {
                val child = binding.styleRecycler.getChildAt(i)
                val childHolder = binding.styleRecycler.getChildViewHolder(child)
                if (childHolder is ListStyleItemImgAdapter.ListStyleItemImgViewHolder) {
                    if (childHolder.isItemVisible()) {
                        childHolder.startAnimation()
                    } else {
                        childHolder.stopAnimation()
                    }
                }
            }
        }

    }

    /**
     * player and loadJob are set in onBindViewHolder and cleared in onViewRecycled, and both are
     * null before the first bind and after recycling.
     */
    inner class ListStyleFeaturesToolViewHolder(val binding: ItemFunctionToolBinding) :
        BaseViewHolder<BaseStyleCategory>(binding.root) {
        var player: ExoPlayer? = null
        var loadJob: Job? = null

        /**
         * With no player this only shows the view. The playWhenReady flag lets the player start
         * once it has buffered, rather than blocking until then.
         */
        override fun resume() {
            player?.playWhenReady = true
            binding.playerView.show()
        }

        /**
         * Hiding the player view lets the static thumbnail underneath show while playback is held.
         */
        override fun pause() {
            player?.playWhenReady = false
            binding.playerView.invisible()
        }
    }

    /**
     * Same pause and resume pattern as the image row, but over figure children, using
     * isMostlyVisible as the visibility check.
     */
    inner class ListStyleItemFigureToolViewHolder(val binding: ItemStyleToolBinding) :
        BaseViewHolder<BaseStyleCategory>(binding.root) {

        override fun pause() {
            for (i in 0 until binding.styleRecycler.childCount) {
                val child = binding.styleRecycler.getChildAt(i)
                val childHolder = binding.styleRecycler.getChildViewHolder(child)
                if (childHolder is ListStyleItemFigureAdapter.ListStyleItemVideoViewHolder) {
                    childHolder.stopAnimation()
                }
            }
        }

        override fun resume() {
            for (i in 0 until binding.styleRecycler.childCount) {
                val child = binding.styleRecycler.getChildAt(i)
                val childHolder = binding.styleRecycler.getChildViewHolder(child)
                if (childHolder is ListStyleItemFigureAdapter.ListStyleItemVideoViewHolder) {
                    if (childHolder.isMostlyVisible()) {
                        childHolder.startAnimation()
                    } else {
                        childHolder.stopAnimation()
                    }
                }
            }
        }

    }

    /**
     * Same pause and resume pattern over the video row's children, using their isItemVisible
     * check.
     */
    inner class ListStyleItemVideoToolViewHolder(val binding: ItemStyleVideoToolBinding) :
        BaseViewHolder<BaseStyleCategory>(binding.root) {

        override fun pause() {
            for (i in 0 until binding.rvStyle.childCount) {
                val child = binding.rvStyle.getChildAt(i)
                val childHolder = binding.rvStyle.getChildViewHolder(child)
                if (childHolder is ListStyleItemVideoAdapter.ListStyleItemVideoViewHolder) {
                    childHolder.stopAnimation()
                }
            }
        }

        override fun resume() {
            for (i in 0 until binding.rvStyle.childCount) {
                val child = binding.rvStyle.getChildAt(i)
                val childHolder = binding.rvStyle.getChildViewHolder(child)
                if (childHolder is ListStyleItemVideoAdapter.ListStyleItemVideoViewHolder) {
                    if (childHolder.isItemVisible()) {
                        childHolder.startAnimation()
                    } else {
                        childHolder.stopAnimation()
                    }
                }
            }
        }

    }

    /**
     * These values are what getItemViewType returns and onCreateViewHolder switches on, so they
     * must stay distinct.
     */
    companion object {
        const val TYPE_STYLE_IMG_IMG = 0
        const val TYPE_STYLE_IMG_VIDEO = 1
        const val TYPE_FEATURES = 2
        const val TYPE_STYLE_FIGURE = 3
        /**
         * getItemViewType produces this only for null entries. onCreateViewHolder reaches it
         * through its else branch rather than a case of its own.
         */
        const val TYPE_AD_BANNER = 4
    }
}
