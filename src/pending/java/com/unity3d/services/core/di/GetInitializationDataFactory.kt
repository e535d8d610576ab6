/*
 * Builds an AndroidGetInitializationData from two registry lookups, the initialization request
 * payload use case and the universal request shared data use case. It resolves them in constructor
 * order each time the factory runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationData
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

internal class GetInitializationDataFactory(private val registry: ServicesRegistry) : () -> GetInitializationData {
    override fun invoke(): GetInitializationData {
        return AndroidGetInitializationData(
            registry.resolveService(ServiceKey("", GetInitializationRequestPayload::class)),
            registry.resolveService(ServiceKey("", GetUniversalRequestSharedData::class)),
        )
    }
}
