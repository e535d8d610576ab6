/*
 * Builds AndroidHandleGatewayUniversalResponse from the session and device info repositories in
 * the registry and hands it out as HandleGatewayUniversalResponse.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse

import kotlin.jvm.functions.Function0

internal class HandleGatewayUniversalResponseProvider(private val registry: ServicesRegistry): Function0<HandleGatewayUniversalResponse> {
    override fun invoke(): HandleGatewayUniversalResponse {
        // Session comes first and device info second, matching this constructor.
        // GetUniversalRequestSharedDataProvider passes the same two types in the opposite relative
        // order, so copying lookups between the two needs care.
        return AndroidHandleGatewayUniversalResponse(
            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ),
            registry.resolveService(
                ServiceKey("", DeviceInfoRepository::class)
            ),
        )
    }
}
