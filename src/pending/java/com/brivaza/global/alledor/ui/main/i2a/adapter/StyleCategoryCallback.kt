package com.brivaza.global.alledor.ui.main.i2a.adapter

import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory

/**
 * Carries the category adapter and the category into each style item's click. Both feed
 * ChooseStyleCallback.
 */
class StyleCategoryCallback(
    val categoryAdapter: ListStyleCategoryAdapter,
    val category: BaseStyleCategory.StyleImgToImgCategory
) : ListStyleItemAdapter.Callback
