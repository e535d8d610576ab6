/*
 * Lists Topic items, each row showing a name, an icon and a select mark driven by isSelect. A
 * click runs TopicSelectAction, which uses callback to reach the owning page and change its
 * preview.
 */
package com.brivaza.global.alledor.ui.splash.ob_v204.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.common.base.BaseAdapter
import com.brivaza.global.alledor.common.base.BaseViewHolder
import com.brivaza.global.alledor.data.onboard.Topic
import com.brivaza.global.alledor.databinding.ItemTopicObBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener

class TopicAdapter(
    context: Context,
    mlist: MutableList<Topic>,
    val callback: PreviewCallback
) : BaseAdapter<Topic>(context, mlist) {

    interface Callback {

    }

    /**
     * The cast holds because createItemViewHolder only makes GenderViewHolder rows.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, i: Int) {
        holder as GenderViewHolder
        val topic = items[i]
        // Both branches set visibility, since a recycled row keeps the mark state of the topic it
        // showed before.
        if (topic.isSelect) {
            holder.binding.ivSelect.show()
        } else {
            holder.binding.ivSelect.hide()
        }

        holder.binding.tvName.text = topic.name
        holder.binding.ivTopic.setImageResource(topic.icon)

        // Rebuilt on each bind so the handler holds the topic now at this position, not the row's
        // earlier one.
        holder.binding.root.setOnSingleClickListener(TopicSelectAction(this, topic))


    }

    override fun createItemViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder =
        GenderViewHolder(
            ItemTopicObBinding.inflate(
                LayoutInflater.from(context), group, false
            )
        )

    inner class GenderViewHolder(binding: ItemTopicObBinding) :
        BaseViewHolder<ItemTopicObBinding>(binding)

}
