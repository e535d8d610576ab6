/*
 * Each invoke builds a StoreEventListenerFactory around the StoreWebViewEventSender that the
 * registry currently holds.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.StoreWebViewEventSender
import com.unity3d.services.store.core.StoreEventListenerFactory

internal class StoreEventListenerFactoryProvider(private val registry: ServicesRegistry) : () -> StoreEventListenerFactory {
    override fun invoke(): StoreEventListenerFactory = StoreEventListenerFactory(
        registry.resolveService(ServiceKey(name = "", type = StoreWebViewEventSender::class))
    )
}
