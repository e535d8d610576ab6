/*
 * Reward kinds; RewardStorage uses them to pick which claimed id to record.
 */
package com.brivaza.global.alledor.data.coin

enum class RewardType {
    COIN,
    STYLE,
    VIDEO
}
