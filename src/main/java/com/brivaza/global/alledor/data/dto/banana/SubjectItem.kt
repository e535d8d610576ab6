/*
 * Describes one JSON subject entry: its id, whether a popup shows, its value type and its coin
 * count.
 */
package com.brivaza.global.alledor.data.dto.banana

import com.google.gson.annotations.SerializedName

data class SubjectItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("show_popup")
    val showPopup: Boolean,
    @SerializedName("value_type")
    val valueType: TypeSubject = TypeSubject.COIN,
    @SerializedName("coin_number")
    val coinNumber: Int,
)
