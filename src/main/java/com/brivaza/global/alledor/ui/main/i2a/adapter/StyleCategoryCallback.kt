package com.brivaza.global.alledor.ui.main.i2a.adapter

import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem

/**
 * Carries the category adapter and the category into each style item's click, so the tap
 * reaches the screen's onItemClick with its category.
 */
class StyleCategoryCallback(
    val categoryAdapter: ListStyleCategoryAdapter,
    val category: BaseStyleCategory.StyleImgToImgCategory
) : ListStyleItemAdapter.Callback {
    override fun onClickItem(item: StyleImgToImgItem) {
        categoryAdapter.callback.onItemClick(item, category)
    }
}
