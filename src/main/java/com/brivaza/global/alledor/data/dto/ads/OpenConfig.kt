/*
 * A group-level on/off flag plus the list of AdConfig entries it covers.
 */
package com.brivaza.global.alledor.data.dto.ads

data class OpenConfig(
    val status: Boolean,
    val values: List<AdConfig>
)
