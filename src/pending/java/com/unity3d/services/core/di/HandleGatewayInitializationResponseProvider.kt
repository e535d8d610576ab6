/*
 * Builds AndroidHandleGatewayInitializationResponse, returned as
 * HandleGatewayInitializationResponse, from the transaction event manager, the
 * initialization-completed trigger, the session repository and a CoroutineScope. All four come
 * from the registry on each invoke and are passed in that order.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineScope

internal class HandleGatewayInitializationResponseProvider(private val registry: ServicesRegistry): Function0<HandleGatewayInitializationResponse> {
    override fun invoke(): HandleGatewayInitializationResponse {
        return AndroidHandleGatewayInitializationResponse(
            registry.resolveService(
                ServiceKey("", TransactionEventManager::class)
            ),
            registry.resolveService(
                ServiceKey("", TriggerInitializationCompletedRequest::class)
            ),
            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ),
            registry.resolveService(
                ServiceKey("init_scope", CoroutineScope::class)
            ),
        )
    }
}
