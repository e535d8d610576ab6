package com.brinedor.proxpurchase.model

/**
 * A subscription base plan: its recurring price and the offer token that buys it.
 */
data class BasePlanSubscription(
    val productId: String,
    val basePlanId: String,
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val currencyCode: String,
    val offerToken: String,
)
