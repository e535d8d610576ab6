/*
 * Supplies GetUniversalRequestForPayLoad by wrapping the GetUniversalRequestSharedData service
 * that the registry resolves. The GetInitializationRequest and GetPrivacyUpdateRequest providers
 * ask the registry for this same type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

import kotlin.jvm.functions.Function0

internal class GetUniversalRequestForPayLoadProvider(private val registry: ServicesRegistry): Function0<GetUniversalRequestForPayLoad> {
    override fun invoke(): GetUniversalRequestForPayLoad {
        return AndroidGetUniversalRequestForPayLoad(
            registry.resolveService(
                ServiceKey("", GetUniversalRequestSharedData::class)
            ),
        )
    }
}
