/*
 * Feeds a vertical list of style categories and picks one of four row holders from each category's
 * subclass: image-to-image, the BraraRel video row, figure styles or a features video banner. The
 * first three rows carry their own horizontal lists on the shared recycled view pool. Binding
 * fills their headers and refreshes the inner list only when a cache key built from the shown
 * style ids changes. Clicks go to the fragment callback. Features rows play a video and release it
 * when recycled, and row ids combine kind and category id so updates keep rows stable.
 */
package app.ui.style

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import aitools.ui.ClickAction
import androidx.navigation.fragment.findNavController
import app.ui.binding.StyleToolItemBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.databinding.ItemFunctionToolBinding
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.setGradientColors
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.toast.showContextToast
import java.util.concurrent.ConcurrentHashMap

/**
 * ListAdapter diffs each submitted category list with DIFF. context inflates rows,
 * sharedRecycledViewPool is handed to every inner list, and callback receives clicks and
 * navigation.
 */
class StyleCategoryAdapter(
    val context: Context,
    val sharedRecycledViewPool: RecyclerView.RecycledViewPool,
    val callback: AiToolsFragment,
) : ListAdapter<BaseStyleCategory, RecyclerView.ViewHolder>(DIFF) {

    companion object {
        /**
         * StyleBraraRelCategory maps to VIEW_TYPE_IMG_TO_VIDEO and StyleFeaturesCategory to
         * VIEW_TYPE_STYLE_VIDEO, so these names follow the row layouts rather than the category
         * class names.
         */
        private const val VIEW_TYPE_IMG_TO_IMG = 0
        private const val VIEW_TYPE_IMG_TO_VIDEO = 1
        private const val VIEW_TYPE_STYLE_VIDEO = 2
        private const val VIEW_TYPE_FIGURE_STYLE = 3

        @JvmField
        val sharedCache = ConcurrentHashMap<Any, Any>()

        /**
         * Rows are the same when kind and id match; their content when the categories are equal.
         */
        private val DIFF = object : DiffUtil.ItemCallback<BaseStyleCategory>() {
            // Comparing the class as well as the id stops two categories of different kinds that
            // share an id from being treated as one moved row.
            override fun areItemsTheSame(oldItem: BaseStyleCategory, newItem: BaseStyleCategory) =
                oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: BaseStyleCategory, newItem: BaseStyleCategory) =
                oldItem == newItem
        }
    }

    init {
        // This must run before the adapter is attached, because RecyclerView rejects a change of
        // stable-id mode once observers are registered.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // The offset separates kinds: a StyleBraraRelCategory with id 7 gets 2007, and an
        // image-to-image category with id 7 gets 1007.
        val baseId = when (item) {
            is BaseStyleCategory.StyleImgToImgCategory -> 1000L
            is BaseStyleCategory.StyleBraraRelCategory -> 2000L
            is BaseStyleCategory.StyleFigureCategory -> 3000L
            is BaseStyleCategory.StyleFeaturesCategory -> 4000L
        }
        return baseId + item.id
    }

    override fun getItemViewType(position: Int): Int {
        // onBindViewHolder casts getItem to the category class picked here, so this mapping and
        // the holder built in onCreateViewHolder must agree.
        return when (getItem(position)) {
            is BaseStyleCategory.StyleImgToImgCategory -> VIEW_TYPE_IMG_TO_IMG
            is BaseStyleCategory.StyleBraraRelCategory -> VIEW_TYPE_IMG_TO_VIDEO
            is BaseStyleCategory.StyleFeaturesCategory -> VIEW_TYPE_STYLE_VIDEO
            is BaseStyleCategory.StyleFigureCategory -> VIEW_TYPE_FIGURE_STYLE
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_IMG_TO_IMG -> ImgToImgViewHolder(
                this,
                StyleToolItemBinding.inflate(LayoutInflater.from(context), parent)
            )
            // This row inflates item_style_video_tool and builds its StyleToolItemBinding by hand,
            // checking each required child in turn.
            VIEW_TYPE_IMG_TO_VIDEO -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_style_video_tool, parent, false)
                // missingId moves forward before each lookup, so when the chain stops it names the
                // first absent view. For example, if rv_style is found but tv_category is not, the
                // exception reports tv_category.
                var missingId = R.id.rv_style
                val rvStyle = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_style)
                if (rvStyle != null) {
                    missingId = R.id.tv_category
                    val tvCategory = ViewBindings.findChildViewById<TextView>(view, R.id.tv_category)
                    if (tvCategory != null) {
                        missingId = R.id.tv_coming_soon
                        val tvComingSoon = ViewBindings.findChildViewById<TextView>(view, R.id.tv_coming_soon)
                        if (tvComingSoon != null) {
                            missingId = R.id.tv_description
                            val tvDescription = ViewBindings.findChildViewById<TextView>(view, R.id.tv_description)
                            if (tvDescription != null) {
                                missingId = R.id.tv_see_more
                                val tvSeeMore = ViewBindings.findChildViewById<TextView>(view, R.id.tv_see_more)
                                if (tvSeeMore != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws.
                                    val layout = view as ConstraintLayout
                                    return BraraRelViewHolder(
                                        this,
                                        StyleToolItemBinding(layout, rvStyle, tvCategory, tvComingSoon, tvDescription, tvSeeMore, 1)
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            VIEW_TYPE_FIGURE_STYLE -> FigureStyleViewHolder(
                this,
                StyleToolItemBinding.inflate(LayoutInflater.from(context), parent)
            )
            else -> {
                // VIEW_TYPE_STYLE_VIDEO and any other code fall through to the features video
                // banner.
                val binding = ItemFunctionToolBinding.inflate(LayoutInflater.from(context), parent, false)
                VideoViewHolder(this, binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImgToImgViewHolder -> {
                val category = getItem(position) as BaseStyleCategory.StyleImgToImgCategory
                holder.binding.run {
                    categoryText.text = category.name
                    val ltrRoot = root

                    // Exactly one of See more or Coming soon is shown, chosen by isComingSoon.
                    seeMoreText.isVisible = !category.isComingSoon
                    comingSoonText.isVisible = category.isComingSoon
                    comingSoonText.setGradientColors(Color.parseColor("#FFF600"), Color.parseColor("#FF7700"))

                    descriptionText.text = category.tag
                    // This is shown on every bind, so a recycled row that last showed Trending,
                    // which hides it below, gets it back.
                    descriptionText.show()

                    // The background is cleared on every bind because rows are recycled. Only the
                    // two names below set a background again, so other categories keep none.
                    ltrRoot.background = null

                    when {
                        category.name.equals("Image To Art", ignoreCase = true) -> {
                            ltrRoot.setBackgroundResource(R.drawable.bg_item_style)
                        }

                        category.name.equals("Trending", ignoreCase = true) -> {
                            descriptionText.hide()
                            ltrRoot.setBackgroundResource(R.drawable.bg_item_style)
                        }
                    }

                    // Refresh the inner list only when the shown styles changed
                    val newItems = category.styles.take(5)
                    // For example, first styles with ids 3, 8 and 12 give the key 3|8|12. Only the
                    // first five styles count toward the key.
                    val cacheKey = newItems.joinToString("|") { it.id.toString() }
                    val styleAdapter = holder.styleAdapter
                    // In its image-to-image mode the style adapter keeps the key in listener.
                    if (styleAdapter.listener != cacheKey) {
                        styleAdapter.listener = cacheKey
                        @Suppress("UNCHECKED_CAST")
                        val items = styleAdapter.items as ArrayList<Any?>
                        items.clear()
                        items.addAll(newItems)
                        styleAdapter.notifyDataSetChanged()
                    }
                    // Listeners are set again on every bind, replacing the ones left from
                    // whichever category this row showed before.
                    seeMoreText.setOnClickListener {
                        callback.onStyleClick(category)
                    }
                    comingSoonText.setOnClickListener {
                        context.showContextToast(context.getString(R.string.coming_soon))
                    }
                }
            }

            is BraraRelViewHolder -> {
                val category = getItem(position) as BaseStyleCategory.StyleBraraRelCategory
                holder.binding.run {
                    categoryText.text = category.name
                    val ltrRoot = root

                    seeMoreText.isVisible = !category.isComingSoon
                    comingSoonText.isVisible = category.isComingSoon
                    comingSoonText.setGradientColors(Color.parseColor("#FFF600"), Color.parseColor("#FF7700"))
                    ltrRoot.background = null

                    when {
                        // Coming-soon and AI Transform rows keep the null background; all other
                        // rows get bg_item_style.
                        category.isComingSoon -> {}
                        category.name.equals("AI Transform", ignoreCase = true) -> {
                        }

                        else -> ltrRoot.setBackgroundResource(R.drawable.bg_item_style)
                    }
                    descriptionText.text = category.tag
                    val styleMode: Int =
                        if (category.name.equals("AI Video", ignoreCase = true)) 1
                        else 0

                    val toSubmit = category.styles.take(5)
                    // The mode prefix makes a mode change refresh the list even when the styles
                    // are the same: mode 1 with ids 4 and 9 gives 1_4|9, while mode 0 gives 0_4|9.
                    val cacheKey = "${styleMode}_" + toSubmit.joinToString("|") { it.id.toString() }

                    // Refresh the inner list only when the mode or the shown styles changed
                    val styleAdapter = holder.styleAdapter
                    if (styleAdapter.cacheKey != cacheKey) {
                        styleAdapter.cacheKey = cacheKey
                        styleAdapter.styleMode = styleMode
                        styleAdapter.items.clear()
                        styleAdapter.items.addAll(toSubmit)
                        styleAdapter.notifyDataSetChanged()
                    }

                    seeMoreText.setOnClickListener {
                        callback.onStyleClick(category)
                    }

                    comingSoonText.setOnClickListener {
                        context.showContextToast(context.getString(R.string.coming_soon))
                    }
                }
            }

            is FigureStyleViewHolder -> {
                val category = getItem(position) as BaseStyleCategory.StyleFigureCategory
                holder.binding.run {
                    categoryText.text = category.name
                    seeMoreText.isVisible = !category.isComingSoon
                    comingSoonText.isVisible = category.isComingSoon
                    // Figure rows use a fixed description string rather than the category tag.
                    descriptionText.text =
                        context.getString(R.string.turn_a_figure_into_a_viral_video_clip)

                    // Refresh the inner list only when the shown styles changed
                    val newItems = category.styles.take(5)
                    val cacheKey = newItems.joinToString("|") { it.id.toString() }
                    val styleAdapter = holder.styleAdapter
                    if (styleAdapter.cacheKey != cacheKey) {
                        styleAdapter.cacheKey = cacheKey
                        styleAdapter.items.clear()
                        styleAdapter.items.addAll(newItems)
                        styleAdapter.notifyDataSetChanged()
                    }
                    seeMoreText.setOnClickListener {
                        callback.onStyleClick(category)
                    }

                    comingSoonText.setOnClickListener {
                        context.showContextToast(context.getString(R.string.coming_soon))
                    }

                }
            }

            is VideoViewHolder -> {
                val category = getItem(position) as BaseStyleCategory.StyleFeaturesCategory
                holder.category = category
                val binding = holder.binding
                val categoryText = binding.tvCategory
                val comingSoonText = binding.tvComingSoon
                categoryText.text = category.name
                val v = binding.cvLottieBanner
                val params = v.layoutParams as ConstraintLayout.LayoutParams
                // AI Profile banners are taller, at 343:209 against 343:172 for every other name.
                // The name is matched exactly, with case counting.
                params.dimensionRatio = if (category.name == "AI Profile") "343:209" else "343:172"
                // Assigning the params back makes the view take up the new ratio on its next
                // layout.
                v.layoutParams = params

                holder.playVideo(category)
                holder.loadThumbnail(category.nameVideo)
                // The player view is hidden on each bind, whatever state the recycled row left it
                // in.
                binding.playerView.visibility = View.INVISIBLE
                comingSoonText.isVisible = category.isComingSoon
                comingSoonText.setGradientColors(Color.parseColor("#FFF600"), Color.parseColor("#FF7700"))

                comingSoonText.setOnClickListener {
                    context.showContextToast(context.getString(R.string.coming_soon))
                }

                v.setOnSingleClickListener {
                    // The nav controller is looked up at click time, so ClickAction gets the
                    // destination the fragment is on when the banner is tapped.
                    val navController = callback.findNavController()
                    ClickAction(category, callback, navController.currentDestination?.id, navController, 0).invoke()
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is VideoViewHolder) {
            // Cancelling the load and releasing the player stop a recycled banner from finishing
            // work or playing for the category it showed before. Other holder kinds get no cleanup
            // here.
            holder.loadJob?.cancel()
            holder.releasePlayer()
        }
        super.onViewRecycled(holder)
    }
}
