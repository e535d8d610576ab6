/*
 * Builds GetPrivacyUpdateRequest around the registry's GetUniversalRequestForPayLoad, the same
 * dependency the initialization request provider uses, and returns the concrete class.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

import kotlin.jvm.functions.Function0

internal class PrivacyUpdateRequestProvider(private val registry: ServicesRegistry): Function0<GetPrivacyUpdateRequest> {
    override fun invoke(): GetPrivacyUpdateRequest {
        return GetPrivacyUpdateRequest(
            registry.resolveService(
                ServiceKey("", GetUniversalRequestForPayLoad::class)
            ),
        )
    }
}
