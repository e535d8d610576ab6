/*
 * Each invoke wraps the registry's IEventSender in a new StoreWebViewEventSender. That sender is
 * resolved at call time, not when this provider is constructed.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.store.StoreWebViewEventSender

internal class StoreWebViewEventSenderProvider(private val registry: ServicesRegistry) : () -> StoreWebViewEventSender {
    override fun invoke(): StoreWebViewEventSender = StoreWebViewEventSender(
        registry.resolveService(ServiceKey(name = "", type = IEventSender::class))
    )
}
