/*
 * Parcelable category that groups image-to-image style items under an id, a name and a tag.
 */
package com.brivaza.global.alledor.data.dto.home.style

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StyleImgToImgCategory(
    val id: Int,
    val name: String,
    val tag: String,
    val styles: List<StyleImgToImgItem>,

    ) : Parcelable
