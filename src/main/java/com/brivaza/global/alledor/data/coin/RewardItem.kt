/*
 * One day's reward: its type, style ids, coins, and mutable claimed/today flags.
 */
package com.brivaza.global.alledor.data.coin

data class RewardItem(
    val day: Int,
    val type: RewardType?,
    val idStyleVideo: String?,
    val idStyleImage: String?,
    val coin: Int,
    var isClaimed: Boolean = false,
    var isToday: Boolean = false
)
