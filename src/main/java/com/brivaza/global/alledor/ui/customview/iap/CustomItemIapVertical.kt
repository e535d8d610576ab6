package com.brivaza.global.alledor.ui.customview.iap

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.alledor.aigenerator.aifilter.aieditor.R

/**
 * Plan card of the vertical plan list; the chosen card takes the selected background.
 */
class CustomItemIapVertical @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    fun applyCardStyle(isSelected: Boolean) {
        this.isSelected = isSelected
        setBackgroundResource(if (isSelected) R.drawable.bg_sub_select else R.drawable.bg_sub_unselect)
    }
}
