/*
 * Displays one of two option lists in a RecyclerView, fixed by the constructor: mode 0 shows
 * aspect ratios (RatioPhoto) and mode 3 shows font styles (AIFont). The mode sits in viewType, and
 * getItemCount, onCreateViewHolder and onBindViewHolder branch on it rather than on the per-row
 * view type. In mode 0 the list lives in the field named callback and the listener in items, and
 * in mode 3 it is the other way round. Only mode 0 rows are bound here, with text, an icon, a
 * click action and a highlight for the row equal to selectedPosition.
 */
package app.alledor.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.feature.mixed.Holder
import app.signature.Dispatcher
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.data.dto.aisignature.AIFont
import font.FontViewHolder
import com.brivaza.global.alledor.ui.main.imageToArt.adapter.ListRatioAdapter
import androidx.viewbinding.ViewBindings
import com.brivaza.global.alledor.util.setOnSingleClickListener

class OptionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set once by the constructor, as 0 for ratios or 3 for font styles; any value other than 0
     * takes the font branches.
     */
    val viewType: Int
    val context: Any?
    val items: Any?
    val callback: Any?
    var selectedPosition: Int = 0

    /**
     * Starts with an empty ratio list, so getItemCount returns 0 until setItems is called;
     * selectedPosition stays 0, so the first ratio is highlighted.
     */
    constructor(context: Context, callback: ListRatioAdapter.Callback) {
        this.viewType = 0
        this.context = context
        this.items = callback
        this.callback = ArrayList<RatioPhoto>()
    }

    fun setItems(list: ArrayList<RatioPhoto?>) {
        val safeList = callback as ArrayList<RatioPhoto?>
        // An empty list is ignored, which leaves the previous ratios shown and skips the refresh.
        if (list.isNotEmpty()) {
            safeList.clear()
            safeList.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> (callback as ArrayList<RatioPhoto>).size
            else -> (items as List<AIFont>).size
        }
    }

    /**
     * Starting selectedPosition at -1 means no position equals it, so no row counts as selected at
     * first.
     */
    constructor(context: Context, listStyle: ArrayList<AIFont>, listener: Dispatcher) {
        this.viewType = 3
        this.context = context
        this.items = listStyle
        this.callback = listener
        this.selectedPosition = -1
    }

    /**
     * Only the else branch exists, so every position gets the default view type and
     * onCreateViewHolder ignores its type argument.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            else ->
                super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holderArg: RecyclerView.ViewHolder, positionArg: Int) {
        when (this.viewType) {
            0 -> {
                val ratioHolder = holderArg as ItemViewHolder
                val item = (this.callback as ArrayList<RatioPhoto>)[positionArg]
                val binding = ratioHolder.binding
                val adapterClass = ratioHolder.adapter
                val rootRatio = binding.primary as CardView
                var matchPrimary = binding.secondary as CardView
                // A new click action is made on each bind, and it keeps the position from that
                // bind.
                rootRatio.setOnSingleClickListener(ClickAction(positionArg, adapterClass, item))
                val primaryImg = binding.quaternary as TextView
                primaryImg.text = item.id
                val secondaryImgCenter = binding.tertiary as AppCompatImageView
                secondaryImgCenter.setImageResource(item.icon)
                val selectPosition = adapterClass.selectedPosition
                val context = adapterClass.context as Context
                // The highlight is only set at bind time, so when selectedPosition changes, the
                // old and new rows must be rebound to update.
                if (positionArg == selectPosition) {
                    matchPrimary.setCardBackgroundColor(context.getColor(R.color.colorBgrGenerateDisable))
                } else {
                    matchPrimary.setCardBackgroundColor(context.getColor(R.color.color_bg_white_opacity_20))
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
        var v: RecyclerView.ViewHolder
        when (this.viewType) {
            0 -> {
                val inflate = LayoutInflater.from(context as Context?).inflate(R.layout.layout_item_ratio, viewGroup, false)
                val root = inflate as CardView
                val missingId: Int
                val img = ViewBindings.findChildViewById(inflate, R.id.iv_ratio) as AppCompatImageView?
                if (img != null) {
                    val tv = ViewBindings.findChildViewById(inflate, R.id.tv_ratio) as TextView?
                    if (tv != null) {
                        return ItemViewHolder(this, Holder(root, root, img, tv, 9))
                    } else {
                        missingId = R.id.tv_ratio
                    }
                } else {
                    missingId = R.id.iv_ratio
                }
                // Reached when the ratio layout lacks iv_ratio or tv_ratio; they are checked in
                // that order, so the message names the first one missing.
                val format = "Missing required view with ID: " + inflate.resources.getResourceName(missingId)
                throw NullPointerException(format)
            }

            else -> {
                val view2 = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_font_style_layout, viewGroup, false)
                v = FontViewHolder(this, view2)
            }
        }
        return v
    }
}
