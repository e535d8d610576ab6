/*
 * Provides the Load interface as an AndroidLoad built from nine registry services: the default
 * dispatcher, two request builders, a request policy, the gateway response handler and client, the
 * session and ad repositories, and the diagnostics sender. Each invoke resolves them again and
 * constructs a new AndroidLoad.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher

internal class LoadProvider(private val registry: ServicesRegistry) : () -> Load {
    /**
     * The keys for the dispatcher and the request policy carry names, which are part of each
     * ServiceKey along with the type. All nine arguments must stay in the constructor's order.
     */
    override fun invoke(): Load = AndroidLoad(
        registry.resolveService(ServiceKey(name = "default_dispatcher", type = CoroutineDispatcher::class)),
        registry.resolveService(ServiceKey(name = "", type = GetAdRequest::class)),
        registry.resolveService(ServiceKey(name = "", type = GetAdPlayerConfigRequest::class)),
        registry.resolveService(ServiceKey(name = "ad_req", type = GetRequestPolicy::class)),
        registry.resolveService(ServiceKey(name = "", type = HandleGatewayAdResponse::class)),
        registry.resolveService(ServiceKey(name = "", type = SessionRepository::class)),
        registry.resolveService(ServiceKey(name = "", type = GatewayClient::class)),
        registry.resolveService(ServiceKey(name = "", type = AdRepository::class)),
        registry.resolveService(ServiceKey(name = "", type = SendDiagnosticEvent::class))
    )
}
