/*
 * Shows the gender choices on an onboarding survey screen and reports the pick to
 * Onboarding2Fragment. bindItem sets each row's background from isSelect and fills in its label
 * and icon. A tap makes the tapped item the only selected one, redraws all rows and marks the
 * fragment's genderSelected. It then logs an event named after the choice and switches the
 * fragment's topic media by whether the choice is male.
 */
package com.brivaza.global.alledor.ui.splash.ob_v204.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseAdapter
import com.brivaza.global.alledor.common.base.BaseViewHolder
import com.brivaza.global.alledor.data.onboard.Gender
import com.brivaza.global.alledor.databinding.ItemGenderBinding
import com.brivaza.global.alledor.ui.splash.ob_v204.Onboarding2Fragment
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import java.util.Locale

class GenderAdapter(
    context: Context, mlist: MutableList<Gender>,
    val callback: Onboarding2Fragment
) : BaseAdapter<Gender>(context, mlist) {

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val viewholder = holder as GenderViewHolder

        val action = items[position]
        val select = action.isSelect
        val binding = viewholder.binding

        // Both branches set a background, so a recycled row never keeps the previous item's
        // highlight.
        if (select) {
            binding.root.setBackgroundResource(R.drawable.bg_gender_select)
        } else binding.root.setBackgroundResource(R.drawable.bg_gender_unselect)
        binding.tvGender.text = action.name
        binding.ivGender.setImageResource(action.icon)

        binding.root.setOnSingleClickListener {
            // Clearing every flag before setting the tapped one keeps a single selection, and
            // notifyDataSetChanged redraws the old and new rows together.
            items.forEach { it.isSelect = false }

            action.isSelect = true
            notifyDataSetChanged()
            // Any tap sets genderSelected, whichever item was tapped.
            callback.genderSelected = true
            // Lowercasing uses the device locale, so a name Female logs ob_survey1_click_female.
            // The event name carries whatever text the name holds.
            val gender = action.name.lowercase(Locale.getDefault())
            logFirebaseEvent("ob_survey1_click_$gender")
            // This is a case-insensitive match against the localized male string. Every other name
            // calls applyTopicMedia(false).
            if (action.name.equals(callback.getString(R.string.male), ignoreCase = true)) {
                callback.applyTopicMedia(true)
            } else {
                callback.applyTopicMedia(false)
            }

        }


    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.item_gender, parent, false)

        val binding = ItemGenderBinding.bind(view)

        return GenderViewHolder(binding)
    }

    interface Callback

    inner class GenderViewHolder(binding: ItemGenderBinding) : BaseViewHolder<ItemGenderBinding>(binding)
}
