/*
 * Delegates creation of AsyncTokenStorage to UnityAdsModule.asyncTokenStorage, feeding it the
 * TokenStorage and SDKMetricsSender resolved from the registry. The factory only looks up
 * dependencies and holds no state beyond the module and registry references.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.request.metrics.SDKMetricsSender

import kotlin.jvm.functions.Function0

internal class AsyncTokenStorageFactory(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<AsyncTokenStorage>  {
    override fun invoke(): AsyncTokenStorage = module.asyncTokenStorage(
        tokenStorage = registry.resolveService<TokenStorage>(
            ServiceKey("", TokenStorage::class)
        ),
        sdkMetricsSender = registry.resolveService<SDKMetricsSender>(
            ServiceKey("", SDKMetricsSender::class)
        ),
    )
}
