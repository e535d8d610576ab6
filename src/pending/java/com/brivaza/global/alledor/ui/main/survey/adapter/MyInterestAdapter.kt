/*
 * Binds a list of MyInterest items into interest tiles in a RecyclerView and reports on how many
 * are selected. The base adapter calls viewHolder to inflate an ItemInterestBinding for each row
 * and onBindView to fill it. The holder copies the item's text and selected flag onto the views.
 * It passes clicks to InterestClickListener along with this adapter and the item.
 */
package com.brivaza.global.alledor.ui.main.survey.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.common.base.BaseAdapter
import com.brivaza.global.alledor.common.base.BaseViewHolder
import com.brivaza.global.alledor.data.dto.survey.MyInterest
import com.brivaza.global.alledor.databinding.ItemInterestBinding

class MyInterestAdapter(
    context: Context,
    mList: List<MyInterest>,
    val callback: ((Any) -> Unit)
) : BaseAdapter<MyInterest>(mList, context) {
    var clickAble: Boolean = true

    fun hasSelect(): Boolean = mList.any { it.isSelected }

    fun hasSelected(): Boolean {
        var count = 0
        for (i in mList) {
            if (i.isSelected) {
                count++
            }
        }
        // True when at most five items are selected: six selected gives false, and none gives
        // true.
        return count <= 5
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        // This cast holds because viewHolder only creates MyInterestViewHolder.
        val holder = viewHolder as MyInterestViewHolder
        holder.loadData(mList[position])
    }

    override fun viewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemInterestBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyInterestViewHolder(binding)
    }

    inner class MyInterestViewHolder(binding: ItemInterestBinding) : BaseViewHolder<ItemInterestBinding>(binding) {
        override fun loadData(data: Any) {
            val item = data as MyInterest
            binding.tvTitle.text = item.str
            itemView.isSelected = item.isSelected
            binding.tvTitle.isSelected = item.isSelected
            itemView.setOnClickListener(InterestClickListener(this@MyInterestAdapter, item))
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
