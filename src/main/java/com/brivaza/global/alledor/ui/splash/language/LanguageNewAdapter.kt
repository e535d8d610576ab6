/*
 * Lists languages with one highlighted choice and reports each new pick through onClicked. The
 * caller assigns languages, and selectedPosition -1 means nothing is picked yet. Each bind first
 * stops and hides the row's animation, then applies the selected or unselected icon, background
 * and font. The hint animation plays on the third row only until animationDone is set by the first
 * pick. A click rebinds only the old and new rows.
 */
package com.brivaza.global.alledor.ui.splash.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.Language
import com.brivaza.global.alledor.databinding.ItemLanguageNewBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

class LanguageNewAdapter(
    private val onClicked: (Language) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning this list does not refresh the adapter by itself.
     */
    var languages = listOf<Language>()
    /**
     * With -1 no position matches, so every row binds as unselected.
     */
    var selectedPosition = -1
    /**
     * Set on the first pick that changes selection and never cleared here, so after that the hint
     * no longer shows.
     */
    var animationDone = false

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as TabViewHolder

        val item = languages[position]
        val selected = position == selectedPosition

        with(holder.binding) {
            txtNameLanguage.text = item.name
            languageImg.setImageResource(item.idImg)

            // Rows are recycled, so the animation is reset first. Without this, a view reused from
            // the third row could keep playing on another row.
            lotieAnim.cancelAnimation()
            lotieAnim.hide()

            if (selected) {
                ivSelect.setImageResource(R.drawable.ic_select_lg)
                lnRoot.setBackgroundResource(R.drawable.bg_item_language_tanhx)
                txtNameLanguage.typeface = ResourcesCompat.getFont(root.context, R.font.poppins_semibold)
            } else {
                ivSelect.setImageResource(R.drawable.ic_no_select_lg)
                lnRoot.setBackgroundResource(R.drawable.bg_item_language)
                txtNameLanguage.typeface = ResourcesCompat.getFont(root.context, R.font.poppins_regular)
            }
            // Hint animation on the third item until a language has been picked
            if (holder.absoluteAdapterPosition == 2 && !animationDone) {
                lotieAnim.show()
                lotieAnim.playAnimation()
            }

        }

        with(holder) {
            binding.root.setOnClickListener {
                // Tapping the row that is already selected does nothing, so onClicked fires only
                // when the choice changes.
                if (selectedPosition != holder.absoluteAdapterPosition) {
                    // Set before the rebinds so rows redrawn from here on skip the hint.
                    animationDone = true
                    // The old row is rebound before selectedPosition moves, so it draws as
                    // unselected. For example, moving from 1 to 4 rebinds only rows 1 and 4.
                    notifyItemChanged(selectedPosition)
                    selectedPosition = holder.absoluteAdapterPosition
                    notifyItemChanged(selectedPosition)
                    onClicked(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TabViewHolder(
            ItemLanguageNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }


    inner class TabViewHolder(val binding: ItemLanguageNewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
