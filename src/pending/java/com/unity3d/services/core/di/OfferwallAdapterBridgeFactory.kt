/*
 * Constructs an OfferwallAdapterBridge given the CoroutineScope resolved under the name
 * offerwall_scope. It is the only factory here that resolves a CoroutineScope rather than a
 * dispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineScope

internal class OfferwallAdapterBridgeFactory(private val registry: ServicesRegistry) : Function0<OfferwallAdapterBridge> {
    override fun invoke(): OfferwallAdapterBridge = OfferwallAdapterBridge(
        scope = registry.resolveService<CoroutineScope>(
            ServiceKey("offerwall_scope", CoroutineScope::class)
        ),
    )
}
