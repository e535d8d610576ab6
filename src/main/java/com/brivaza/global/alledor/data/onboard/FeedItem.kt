/*
 * Holds one feed entry: an id, a title, an optional style item and a selection flag that starts
 * false.
 */
package com.brivaza.global.alledor.data.onboard

import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem

data class FeedItem(
    val id: Int,
    val title: String,
    val styleItem: StyleImgToImgItem?,
    val isSelected: Boolean = false
)
