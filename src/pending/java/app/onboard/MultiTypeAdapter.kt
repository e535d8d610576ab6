package app.onboard

import telverel.TrackSelectionAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.alledor.callback.SwitchLambda
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.databinding.ItemGenderBinding
import com.brivaza.global.alledor.databinding.ItemTopicObBinding
import androidx.viewbinding.ViewBindings
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.android.material.imageview.ShapeableImageView
import com.brivaza.global.alledor.data.onboard.Gender
import com.brivaza.global.alledor.data.onboard.Topic
import com.brivaza.global.alledor.ui.splash.ob_v204.Onboarding2Fragment
import java.util.ArrayList

/**
 * One instance shows a single row kind, fixed by the constructor. onBindItem and
 * createHeaderViewHolder both switch on viewType3, so each branch of one must match the same
 * branch of the other.
 */
class MultiTypeAdapter : TrackSelectionAdapter {
    /**
     * Set once per adapter and never changed: 0 gives gender rows, any other value topic rows.
     */
    val viewType3: Int
    /**
     * Stored as Any. It stays null when the Int constructor is used.
     */
    var callback: Any? = null

    /**
     * The callback's static type picks the row kind: TopicPageCallback gives topic rows (1).
     */
    constructor(context: Context, mlist: List<*>, callback: TopicPageCallback) : super(mlist, context) {
        viewType3 = 1
        this.callback = callback
    }

    constructor(context: Context, mlist: List<*>, callback: Onboarding2Fragment) : super(
        mlist,
        context
    ) {
        viewType3 = 0
        this.callback = callback
    }

    /**
     * No callback is stored, so it remains null for adapters built this way.
     */
    constructor(type: Int, context: Context, list: List<*>) : super(list, context) {
        viewType3 = type
    }

    /**
     * Casts are unchecked. An item or holder of the wrong type throws ClassCastException.
     */
    override fun onBindItem(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (viewType3) {
            0 -> {
                holder as GenderViewHolder
                val item = items[position] as Gender
                val binding = holder.binding as ItemGenderBinding
                binding.apply {
                    // Both states set a background because holders are recycled. Setting it only
                    // when selected would leave a stale highlight on reused rows.
                    if (item.isSelect) {
                        binding.root.setBackgroundResource(R.drawable.bg_gender_select)
                    } else {
                        binding.root.setBackgroundResource(R.drawable.bg_gender_unselect)
                    }
                    tvGender.text = item.name
                    ivGender.setImageResource(item.icon)
                    // The listener is replaced on every bind so it captures the item now at this
                    // position, not the one first bound to the view.
                    binding.root.setOnSingleClickListener { SwitchLambda(1, holder.adapter, item)(it) }
                }
            }

            else -> {
                val holder = holder as ChipAdapterHolder
                val item = items[position] as Topic
                val binding = holder.binding as ItemTopicObBinding
                binding.apply {
                    // Shown or hidden on each bind so a recycled chip never keeps the previous
                    // item's selection mark.
                    if (item.isSelect) {
                        ivSelect.show()
                    } else {
                        ivSelect.hide()
                    }
                    tvName.text = item.name
                    ivTopic.setImageResource(item.icon)
                    root.setOnSingleClickListener { SwitchLambda(2, holder.parentAdapter, item)(it) }

                }
            }
        }
    }

    /**
     * Builds the holder for this adapter's single row kind. Each branch must return the holder and
     * binding classes that the matching onBindItem branch casts to.
     */
    override fun createHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return when (viewType3) {
            0 -> {
                // attachToRoot is false because RecyclerView attaches the row itself. With true,
                // inflate would return viewGroup instead of the row.
                val itemView = LayoutInflater.from(host as Context)
                    .inflate(R.layout.item_gender, viewGroup, false)
                // Missing views fail here, at creation, with the full resource name in the
                // message, rather than later during binding.
                val clItem: ConstraintLayout = ViewBindings.findChildViewById(itemView, R.id.cl_item)
                    ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.cl_item)}")
                val ivGender: ImageView = ViewBindings.findChildViewById(itemView, R.id.iv_gender)
                    ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.iv_gender)}")
                val tvGender: TextView = ViewBindings.findChildViewById(itemView, R.id.tv_gender)
                    ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.tv_gender)}")
                // The inflated root must be a ConstraintLayout, or the cast below throws.
                return GenderViewHolder(
                    this,
                    ItemGenderBinding(
                        (itemView as ConstraintLayout),
                        ivGender,
                        tvGender
                    )
                )
            }

            else -> {
                val itemView = LayoutInflater.from(host as Context)
                    .inflate(R.layout.item_topic_ob, viewGroup, false)
                val ivSelect: ShapeableImageView = ViewBindings.findChildViewById(itemView, R.id.iv_select)
                    ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.iv_select)}")
                val ivTopic: ShapeableImageView = ViewBindings.findChildViewById(itemView, R.id.iv_topic)
                    ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.iv_topic)}")
                // item_topic_ob must also contain a view with id tv_gender. The topic name is
                // written into it.
                val tvName: TextView = ViewBindings.findChildViewById(itemView, R.id.tv_gender)
                    ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.tv_gender)}")
                return ChipAdapterHolder(
                    this,
                    ItemTopicObBinding(
                        (itemView as ConstraintLayout),
                        ivSelect,
                        ivTopic,
                        tvName
                    )
                )
            }
        }
    }
}
