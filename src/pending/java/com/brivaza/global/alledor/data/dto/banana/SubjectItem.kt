package com.brivaza.global.alledor.data.dto.banana

import ok.c_2

/**
 * valueType falls back to COIN when a caller omits it; coinNumber has no default.
 */
data class SubjectItem(
    @c_2("id")
    val id: Int,
    @c_2("show_popup")
    val showPopup: Boolean,
    @c_2("value_type")
    val valueType: TypeSubject = TypeSubject.COIN,
    @c_2("coin_number")
    val coinNumber: Int,
)
