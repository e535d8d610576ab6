/*
 * A topic choice with a name, an icon, an optional URL and video name, and a selection flag.
 */
package com.brivaza.global.alledor.data.onboard

import com.alledor.aigenerator.aifilter.aieditor.R

data class Topic(
    val name: String = "Anime",
    var icon : Int = R.drawable.ic_female,
    var urlRes : String? = null,
    var nameVideo : String? = null,
    var isSelect : Boolean = false
)
