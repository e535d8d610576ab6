/*
 * Groups the opens and natives settings, both sharing the OpenConfig shape.
 */
package com.brivaza.global.alledor.data.dto.ads

data class AdsConfig(
    val opens: OpenConfig,
    val natives: OpenConfig
)
