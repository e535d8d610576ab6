/*
 * Builds an AdPlayerScope on each invoke from the coroutine dispatcher registered under the name
 * "default_dispatcher" in the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import kotlinx.coroutines.CoroutineDispatcher

internal class AdPlayerScopeProvider(private val registry: ServicesRegistry) : () -> AdPlayerScope {
    override fun invoke(): AdPlayerScope = AdPlayerScope(
        registry.resolveService(ServiceKey(name = "default_dispatcher", type = CoroutineDispatcher::class))
    )
}
