/*
 * Shows shot instructions as rows, each with an image, a name and a check icon. The icon depends
 * only on the isChecked flag given at construction, so one adapter marks every row as passed or
 * every row as failed.
 */
package com.brivaza.global.alledor.ui.main.videonew.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.video.ShotInstruction
import com.brivaza.global.alledor.databinding.LayoutItemInstructionBinding

@StabilityInferred(parameters = 0)
class ListShotAdapter(private val isChecked: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = arrayListOf<ShotInstruction>()
    /**
     * Replaces the whole list and redraws every row. The adapter keeps its own list, so later
     * changes to the passed list are not shown until setItems is called again.
     */
    fun setItems(list: List<ShotInstruction>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ShotViewHolder.
        val holderType = holder as ShotViewHolder
        val item = items[position]
        // When isChecked is false, every row gets ic_check_fail; otherwise every row gets
        // ic_check.
        if (!isChecked) {
            holderType.binding.ivCheck.setImageResource(R.drawable.ic_check_fail)
        } else holderType.binding.ivCheck.setImageResource(R.drawable.ic_check)
        holderType.binding.ivContent.setImageResource(item.imageDrawable)
        holderType.binding.tvContent.text = item.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            LayoutItemInstructionBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_item_instruction, parent, false),
            )
        return ShotViewHolder(binding)
    }

    inner class ShotViewHolder(val binding: LayoutItemInstructionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
