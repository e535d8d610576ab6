/*
 * Shows a list of steps, each drawn as either still loading or done from its isDone flag. A done
 * step hides the loading animation, shows the done icon and uses white text. A pending step does
 * the reverse, with grey text. The step text is set in both cases, and bindItem only reads the
 * model.
 */
package com.brivaza.global.alledor.ui.splash.ob_v204.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseAdapter
import com.brivaza.global.alledor.common.base.BaseViewHolder
import com.brivaza.global.alledor.data.onboard.StepItem
import com.brivaza.global.alledor.databinding.ItemLoadingStepBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

class LoadingStepAdapter(
    context: Context, list: MutableList<StepItem>
) : BaseAdapter<StepItem>(context, list) {

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val holder2 = holder as StepItemViewHolder

        val item = items[position]

        val isDone = item.isDone
        val binding = holder2.binding
        // Each branch sets the animation, the icon and the text colour, so a recycled row keeps
        // nothing from its other state.
        if (isDone) {
            binding.lottieLoading.hide()
            binding.icDone.show()
            binding.tvStep.setTextColor(Color.WHITE)
        } else {
            binding.lottieLoading.show()
            binding.icDone.hide()
            binding.tvStep.setTextColor(Color.parseColor("#B1B2BD"))
        }
        // The flag is read only at bind time, so a change to isDone shows once this row is
        // rebound.
        binding.tvStep.text = item.text

    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutId = R.layout.item_loading_step
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)

        val binding = ItemLoadingStepBinding.bind(view)

        return StepItemViewHolder(binding)
    }

    inner class StepItemViewHolder(binding: ItemLoadingStepBinding) :
        BaseViewHolder<ItemLoadingStepBinding>(binding)
}
