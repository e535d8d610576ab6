/*
 * Holds a tool's name, icon resource and video name; only isSelect can change after creation.
 */
package com.brivaza.global.alledor.data.iap

import com.alledor.aigenerator.aifilter.aieditor.R

data class IAPTool(
    val name: String,
    val icon: Int = R.drawable.ic_tool_iap_1,
    val nameVideo: String = "",
    var isSelect: Boolean = false
)
