/*
 * Three integer settings whose defaults are 2, 1 and 1 when a caller leaves them out.
 */
package com.brivaza.global.alledor.data.dto

data class ConfigIAP(
    val config_iap1: Int = 2,
    val config_iap2: Int = 1,
    val config_iap3: Int = 1,
)
