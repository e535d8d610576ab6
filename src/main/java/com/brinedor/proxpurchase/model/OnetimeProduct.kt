package com.brinedor.proxpurchase.model

/**
 * Price of a one-time (in-app) product as listed by the store.
 */
data class OnetimeProduct(
    val productId: String,
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val currencyCode: String,
)
