/*
 * Each invoke builds a new InitializeStateConfigWithLoader and hands it the SDK dispatchers,
 * network-error state, token storage and metrics sender taken from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.request.metrics.SDKMetricsSender

internal class InitializeStateConfigWithLoaderProvider(private val registry: ServicesRegistry) : () -> InitializeStateConfigWithLoader {
    /**
     * The lookups run at call time, so all four types must be registered beforehand, and the
     * argument order must match the constructor's parameters.
     */
    override fun invoke(): InitializeStateConfigWithLoader = InitializeStateConfigWithLoader(
        registry.resolveService(ServiceKey(name = "", type = ISDKDispatchers::class)),
        registry.resolveService(ServiceKey(name = "", type = InitializeStateNetworkError::class)),
        registry.resolveService(ServiceKey(name = "", type = TokenStorage::class)),
        registry.resolveService(ServiceKey(name = "", type = SDKMetricsSender::class))
    )
}
