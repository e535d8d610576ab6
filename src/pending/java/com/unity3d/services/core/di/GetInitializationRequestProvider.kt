/*
 * Supplies a GetInitializationRequest by building an AndroidGetInitializationRequest from the
 * registry's payload builder and its universal-request builder, so callers see only the interface
 * type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

import kotlin.jvm.functions.Function0

internal class GetInitializationRequestProvider(private val registry: ServicesRegistry): Function0<GetInitializationRequest> {
    override fun invoke(): GetInitializationRequest {
        // Arguments go by position, so the two resolveService calls can only be reordered if the
        // constructor's parameters are reordered with them.
        return AndroidGetInitializationRequest(
            registry.resolveService(
                ServiceKey("", GetInitializationRequestPayload::class)
            ),
            registry.resolveService(
                ServiceKey("", GetUniversalRequestForPayLoad::class)
            ),
        )
    }
}
