/*
 * Starts a Qonversion purchase for a product looked up by id in a shared map and sends the result
 * to one of three optional callbacks. The map has to be filled before qonPurchase is called,
 * because an unknown id returns silently without calling any callback.
 */
package com.brivaza.global.alledor.util

import android.app.Activity

import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.dto.QonversionErrorCode
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.dto.products.QProduct
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback

object BillingQonManager {

    val products = hashMapOf<String, QProduct>()


    fun qonPurchase(
        activity: Activity,
        id: String,
        success: ((QEntitlement?, Boolean) -> Unit)?,
        cancel: (() -> Unit)?,
        error: (() -> Unit)?
    ) {
        val findProduct = products[id] ?: return
        Qonversion.shared.purchase(
            activity,
            findProduct,
            object : QonversionEntitlementsCallback {
                override fun onSuccess(entitlements: Map<String, QEntitlement>) {
                    // Passes only the first entitlement in the map, or null when none came back,
                    // and the flag is always true.
                    success?.invoke(entitlements.values.firstOrNull(), true)
                }

                override fun onError(qonversionError: QonversionError) {
                    // A user cancellation goes to cancel and every other error code goes to error;
                    // neither callback receives the error details.
                    if (qonversionError.code == QonversionErrorCode.CanceledPurchase) {
                        cancel?.invoke()
                    } else {
                        error?.invoke()
                    }
                }
            }
        )
    }

}
