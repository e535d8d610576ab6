/*
 * A gender choice that defaults to the female name and icon and starts unselected; its selection
 * flag can be changed in place.
 */
package com.brivaza.global.alledor.data.onboard

import com.alledor.aigenerator.aifilter.aieditor.R

data class Gender(
    val name: String = "Female",
    val icon: Int = R.drawable.ic_female,
    var isSelect: Boolean = false
)
