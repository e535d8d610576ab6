package com.brinedor.proxpurchase.billing

import android.content.Context
import android.os.Bundle
import com.brinedor.proxpurchase.sharepreference.ProxPreferences
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Reports a successful purchase to analytics once per order: an order already tracked (kept in
 * ProxPreferences) is not reported again when the store delivers it a second time.
 */
object IapTracker {

    @JvmStatic
    fun trackOnce(context: Context, productId: String, orderId: String?) {
        val key = "iap_tracked_" + (orderId ?: productId)
        if (ProxPreferences.getBoolean(key)) return
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, productId)
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId)
        }
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.PURCHASE, params)
        ProxPreferences.putBoolean(key, true)
    }
}
