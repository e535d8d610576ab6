/*
 * Each invoke builds an InitializeStateLoadWeb from the registered SDK dispatchers, network-error
 * state and HttpClient.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.network.core.HttpClient

internal class InitializeStateLoadWebProvider(private val registry: ServicesRegistry) : () -> InitializeStateLoadWeb {
    /**
     * The HttpClient is whatever the registry holds for its key, so changing the registered client
     * changes the client this state receives.
     */
    override fun invoke(): InitializeStateLoadWeb = InitializeStateLoadWeb(
        registry.resolveService(ServiceKey(name = "", type = ISDKDispatchers::class)),
        registry.resolveService(ServiceKey(name = "", type = InitializeStateNetworkError::class)),
        registry.resolveService(ServiceKey(name = "", type = HttpClient::class))
    )
}
