/*
 * Feeds a vertical list of image-to-image style categories in which each category row holds a
 * nested horizontal list of styles and each null entry becomes an ad row. Callers fill the public
 * categories list. getItemViewType maps null to 1 and real categories to 0, and onCreateViewHolder
 * turns those types back into an ads holder or a category holder. Binding a category builds a new
 * ListStyleItemAdapter and passes it a layout type chosen from the row's position.
 */
package com.brivaza.global.alledor.ui.main.i2a.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.databinding.LayoutItemAdsBannerSliderBinding
import com.brivaza.global.alledor.databinding.LayoutItemCategoryImgToImgBinding
import ui.base.BaseViewHolder
import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment

class ListStyleCategoryAdapter(
    private val context: Context,
    val callback: ImgToArtFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // a null entry is shown as an ads item
    val categories = arrayListOf<BaseStyleCategory.StyleImgToImgCategory?>()

    override fun getItemCount() = categories.size

    /**
     * Only 0 and 1 are produced, and onCreateViewHolder must agree: it treats 1 as an ad row and
     * any other type as a category row.
     */
    override fun getItemViewType(position: Int): Int =
        if (categories[position] == null) {
            1
        } else {
            0
        }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListStyleCategoryViewHolder -> {
                val category = categories[position]
                if (category != null) {
                    val binding = holder.binding
                    val params = binding.rvStyle.layoutParams as ConstraintLayout.LayoutParams
                    // Every third row by adapter position, ad rows included, gets the taller
                    // 374:336 box and type 1002. Positions 0, 1, 3 and 4 get 358:213 and type
                    // 1001, while positions 2, 5 and 8 get 1002. ListStyleItemAdapter treats 1001
                    // as its compact card and any other value as its large card.
                    val type = if (position % 3 == 2) {
                        params.dimensionRatio = "374:336"
                        1002
                    } else {
                        params.dimensionRatio = "358:213"
                        1001
                    }

                    binding.tvCategory.text = category.name
                    // The badge shows only when the tag is exactly the string hot; any other tag,
                    // null included, hides it.
                    binding.ivCategory.isVisible = category.tag == "hot"

                    // A new child adapter is built on every bind, so a row scrolled back into view
                    // rebuilds its style list from category.styles.
                    val adapter = ListStyleItemAdapter(
                        context,
                        category.styles,
                        type,
                        StyleCategoryCallback(this, category)
                    )

                    // The cast below needs the nested list to already have a LinearLayoutManager,
                    // or binding throws ClassCastException.
                    binding.rvStyle.run {
                        // use the pool shared by all child RVs
                        setRecycledViewPool(recycledPool)

                        // prefetch the first items of the nested list
                        (layoutManager as LinearLayoutManager).initialPrefetchItemCount = 4

                        // set adapter
                        this.adapter = adapter

                        // then switch this child RV to a pool of its own
                        setRecycledViewPool(RecyclerView.RecycledViewPool())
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
            AdsViewHolder(LayoutItemAdsBannerSliderBinding.inflate(LayoutInflater.from(context), parent), callback)
        } else {
            val binding = LayoutItemCategoryImgToImgBinding.inflate(LayoutInflater.from(context), parent)
            ListStyleCategoryViewHolder(binding)
        }

    /**
     * Created together with the adapter and set on each child list before its adapter is attached.
     */
    private val recycledPool = RecyclerView.RecycledViewPool()

    interface Callback {

    }

    companion object

    /**
     * Ad row holder that asks the fragment to load the see_more_native ad into binding.flAds,
     * limited by elapsed time.
     */
    class AdsViewHolder(val binding: LayoutItemAdsBannerSliderBinding, private val screen: ImgToArtFragment) : BaseViewHolder(binding.root){
        /**
         * Starts at 0, so the first bindItem() always requests an ad.
         */
        private var lastPlayTime = 0L
        override fun bindItem() {
            // A load is requested only when more than 3000 ms have passed since lastPlayTime.
            // lastPlayTime changes only inside the lambda passed to loadNativeAdsInto, so until
            // that lambda runs, every bind asks again.
            if(System.currentTimeMillis() - lastPlayTime > 3000){
                screen.loadNativeAdsInto("see_more_native", binding.flAds){
                    lastPlayTime = System.currentTimeMillis()
                }
            }
        }

        override fun clearItem() {
            //do nothing
        }
    }

    inner class ListStyleCategoryViewHolder(val binding: LayoutItemCategoryImgToImgBinding) :
        RecyclerView.ViewHolder(binding.root)
}
