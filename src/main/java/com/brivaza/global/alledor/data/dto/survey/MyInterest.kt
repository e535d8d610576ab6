/*
 * Interest text with a mutable selection flag that stays false until set.
 */
package com.brivaza.global.alledor.data.dto.survey

data class MyInterest(
    var str : String,
    var isSelected : Boolean = false
)
