package com.brinedor.proxpurchase.model

/**
 * An offer on a subscription base plan. formattedPrice is the recurring price the offer ends in;
 * discountPrice is the price of its first phase (a trial shows as a free phase).
 */
data class OfferSubscription(
    val productId: String,
    val basePlanId: String,
    val offerId: String,
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val currencyCode: String,
    val discountPrice: String,
    val offerToken: String,
)
