/*
 * Calls the given producer on each invocation; nothing is cached, so each call may yield another
 * owner.
 */
package com.brivaza.global.alledor.ui.main.image

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    public override fun invoke(): ViewModelStoreOwner = this@ViewModelStoreOwnerLambda.ownerProducer()
}
