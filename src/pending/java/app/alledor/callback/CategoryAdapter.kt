/*
 * Lists style categories for ImgToArtFragment. A null entry in categories becomes an ad banner
 * row, and any other entry becomes a category row with a name, an optional hot tag and a nested
 * horizontal list of its styles. Each bind of a category row builds a fresh OptionListAdapter for
 * that nested list and picks a card size from the row position. onBindViewHolder leaves ad rows
 * untouched.
 */
package app.alledor.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feature.mixed.Holder
import app.ui.binding.AdsBannerSliderBinding
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment

class CategoryAdapter(
    val context : Context,
    val callback : ImgToArtFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null entries mark ad slots, and they count toward getItemCount like categories do.
     */
    val categories = ArrayList<BaseStyleCategory.StyleImgToImgCategory?>()
    val sharedPool = RecyclerView.RecycledViewPool()

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * Null maps to CATEGORY_AD_NATIVE (1) and anything else to CATEGORY_ITEM (0);
     * onCreateViewHolder reads this to pick the holder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (categories[position] == null) {
            CATEGORY_AD_NATIVE
        } else {
            CATEGORY_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is CategoryViewHolder){
            val item = categories[position]
            if(item != null){
                val holder = holder
                val binding = holder.binding
                val rvSub = binding.tertiary as RecyclerView
                val rvSubLayoutParam = rvSub.layoutParams as ConstraintLayout.LayoutParams
                var type = 0
                // every third row uses the large card layout (1002), the others the compact one (1001)
                if(position % 3 == 2){
                    // For example, positions 2, 5 and 8 get 374:336 and type 1002, while 0, 1, 3
                    // and 4 get 358:213 and 1001; ad rows count toward these positions.
                    rvSubLayoutParam.dimensionRatio = "374:336"
                    type = 1002
                } else {
                    rvSubLayoutParam.dimensionRatio = "358:213"
                    type = 1001
                }
                val adapter = holder.adapter
                (binding.quaternary as TextView).text = item.name
                val ivTag =binding.secondary as AppCompatImageView
                // The tag icon shows only when the tag exactly equals "hot"; any other value,
                // including null, hides it.
                ivTag.visibility = if (item.tag == "hot"){
                    View.VISIBLE
                }else View.GONE
                // A new adapter is built on each bind, so a recycled row's nested list starts over
                // from this category's styles.
                val adapterStyleList = OptionListAdapter(
                    adapter.context,
                    item.styles,
                    type,
                    StyleSelectListener(adapter, item)
                )

                rvSub.setRecycledViewPool(adapter.sharedPool)

                val layoutManager = rvSub.layoutManager as LinearLayoutManager
                // Asks the nested list to prefetch four style items when the outer list prefetches
                // this row.
                layoutManager.initialPrefetchItemCount = 4
                rvSub.adapter = adapterStyleList
                rvSub.setRecycledViewPool(RecyclerView.RecycledViewPool())

            }
        }else if (holder is AdViewHolder){
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = context
        return if(viewType == CategoryAdapter.CATEGORY_AD_NATIVE){
            val inflaterAdNative = AdsBannerSliderBinding.inflate(LayoutInflater.from(context), parent)
            AdViewHolder(this, inflaterAdNative)
        }else {
            val inflater = Holder.inflateCategoryImg(LayoutInflater.from(context), parent)
            CategoryViewHolder(this, inflater)
        }
    }

    companion object {
        private const val CATEGORY_ITEM = 0
        private const val CATEGORY_AD_NATIVE = 1
    }

}
