/*
 * One ad entry: enabled flag, per-network IDs, show key, network type and style.
 */
package com.brivaza.global.alledor.data.dto.ads

data class AdConfig(
    val status: Boolean,
    val description: String,
    val id_ads: AdIds,
    val id_show_ads: String,
    var ads_type: String = "admob",
    var style: Int
)
