/*
 * Holds the id_admob and id_max unit identifiers for one ad entry.
 */
package com.brivaza.global.alledor.data.dto.ads

data class AdIds(
    val id_admob: String,
    val id_max: String
)
