/*
 * Shows report reasons as a single-choice list and passes the tapped reason to the owning dialog.
 * Each bind sets a row's title and its check icon from the model. A tap clears every item's
 * checked flag, checks the tapped one and redraws the list. If a callback is set, it then shows or
 * hides the dialog's other-text field and stores the model as the dialog's selectedReport. The
 * dialog's binding must already be inflated before any tap, because the callback reaches into it.
 */
package com.brivaza.global.alledor.ui.main.dialog.report

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseAdapter
import com.brivaza.global.alledor.common.base.BaseViewHolder
import com.brivaza.global.alledor.databinding.ItemReportBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener

class ReportListAdapter(context: Context, list: MutableList<ReportModel>) : BaseAdapter<ReportModel>(context, list) {
    interface ICallBack {
    }

    var callBack: ReportCallBack? = null
    inner class ReportViewHolder(binding: ItemReportBinding) : BaseViewHolder<ItemReportBinding>(binding)

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReportViewHolder(ItemReportBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ReportViewHolder
        val model = items[position]
        holder.binding.tvTitle.text = model.title
        holder.binding.ivCheck.setImageResource(if (model.checked) R.drawable.ic_check_report else R.drawable.ic_uncheck_report)

        holder.binding.root.setOnSingleClickListener {
            // Clearing every flag before setting one keeps at most one reason checked.
            // notifyDataSetChanged redraws all rows because the previously checked position is not
            // tracked.
            items.forEach { it.checked = false }
            model.checked = true
            notifyDataSetChanged()
            callBack?.let {
                val dialog = it.dialog
                // The free-text field is only shown for the "Other" reason
                if (model.isOther) {
                    dialog.binding.edtOther.show()
                } else {
                    dialog.binding.edtOther.hide()
                }
                dialog.selectedReport = model
            }
        }
    }
}
