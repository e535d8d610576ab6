/*
 * Holds a coin total plus the style video and image ids already claimed.
 */
package com.brivaza.global.alledor.data.coin

data class RewardHistory(
    val coins: Int = 0,
    val claimedStyleVideos : MutableList<String?> = mutableListOf(),
    val claimedStyleImages : MutableList<String?> = mutableListOf()
)
