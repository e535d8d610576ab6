/*
 * Shows a list of languages in a RecyclerView where at most one row is highlighted, and reports
 * taps to the caller through onClicked. The adapter and its inner view holder share
 * selectedPosition and isSelectAdapter. A tap or a call to select moves the highlight and redraws
 * only the old and new rows. Rows are empty until setSource supplies a list.
 */
package com.brivaza.global.alledor.ui.splashnew

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.Language
import com.brivaza.global.alledor.databinding.ItemLanguageNewBinding
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide

class LanguageNewAdapter(

    private val onClicked: (Language) -> Unit
) :
    RecyclerView.Adapter<LanguageNewAdapter.TabViewHolder>() {

    private var listSource: List<Language> = emptyList()
    /**
     * A value of -1 means no row is highlighted; no position matches it.
     */
    private var selectedPosition =   -1
    /**
     * Set by the first tap and never cleared, so the hint animation stops for the life of this
     * adapter, even after setSource.
     */
    private var isSelectAdapter: Boolean = false
    override fun getItemCount(): Int {
        return this.listSource.size
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val tab = this.listSource[position]
        // For example, with selectedPosition 3, only the row at position 3 gets the selected
        // styling.
        val isSelected = position == this.selectedPosition
        holder.bindData(tab, isSelected)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSource(list: List<Language>) {
        this.listSource = list
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val itemBinding =
            ItemLanguageNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabViewHolder(itemBinding)
    }

    /**
     * Moves the highlight without calling onClicked or setting isSelectAdapter, so the hint can
     * keep playing. For example, going from 1 to 4 rebinds rows 1 and 4.
     */
    fun select(position: Int) {
        val previous = this.selectedPosition
        this.selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(this.selectedPosition)

    }

    inner class TabViewHolder(private val binding: ItemLanguageNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: Language, isSelected: Boolean) {
            binding.txtNameLanguage.setText(item.name)
            binding.languageImg.setImageResource(item.idImg)
            // Holders are recycled, so the hint is cleared first to keep it from carrying over to
            // another row.
            binding.lotieAnim.cancelAnimation()
            binding.lotieAnim.hide()
            if(isSelected) {
                binding.ivSelect.setImageResource(R.drawable.ic_select_lg)
                binding.lnRoot.setBackgroundResource(R.drawable.bg_item_language_tanhx)
                binding.txtNameLanguage.textSize = 16f;
                binding.txtNameLanguage.typeface = ResourcesCompat.getFont(binding.root.context, R.font.poppins_semibold)
            }else{
                binding.ivSelect.setImageResource(R.drawable.ic_no_select_lg)
                binding.lnRoot.setBackgroundResource(R.drawable.bg_item_language)
                binding.txtNameLanguage.textSize = 14f;
                binding.txtNameLanguage.typeface = ResourcesCompat.getFont(binding.root.context, R.font.poppins_regular)
            }
            // Hint animation on the third item until the user has picked a language
            if (this.absoluteAdapterPosition == 2 && !isSelectAdapter) {
                binding.lotieAnim.show()
                binding.lotieAnim.playAnimation()
            }
            // The listener is set again on each bind. It captures the item from that bind but
            // reads adapterPosition when the tap happens.
            binding.root.setOnClickListener {
                isSelectAdapter = true
                binding.lotieAnim.hide()

                val previous = selectedPosition
                selectedPosition = this.adapterPosition
                notifyItemChanged(previous)
                notifyItemChanged(selectedPosition)
                onClicked.invoke(item)
            }
        }
    }
}
