/*
 * One aspect-ratio choice with its icon and width-height pair, defaulting to 2:3.
 */
package com.brivaza.global.alledor.data.dto

import com.alledor.aigenerator.aifilter.aieditor.R

data class RatioPhoto(
    val id: String = "2:3",
    val icon: Int = R.drawable.ic_ratio_2_3,
    val ratio: Pair<Int, Int> = Pair(2, 3),
)
