/*
 * Can be passed wherever a no-argument, no-result function type is expected.
 */
package com.brivaza.global.alledor.util

internal class PurchaseHelperBuyAction : () -> Unit {
    override fun invoke() {

    }

}
