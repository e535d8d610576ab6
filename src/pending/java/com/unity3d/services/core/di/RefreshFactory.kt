/*
 * Creates an AndroidRefresh from four registry entries: a dispatcher, the refresh-request builder,
 * a request policy and the GatewayClient. It reads them each time the factory is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher

internal class RefreshFactory(private val registry: ServicesRegistry) : () -> Refresh {
    override fun invoke(): Refresh {
        return AndroidRefresh(
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)),
            registry.resolveService(ServiceKey("", GetAdDataRefreshRequest::class)),
            registry.resolveService(ServiceKey("ad_req", GetRequestPolicy::class)),
            registry.resolveService(ServiceKey("", GatewayClient::class)),
        )
    }
}
