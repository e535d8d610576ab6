/*
 * Groups an id, a name and an Int drawable value for one shot.
 */
package com.brivaza.global.alledor.data.dto.video

data class ShotInstruction(
    val id: Int,
    val imageDrawable: Int,
    val name: String,
)
