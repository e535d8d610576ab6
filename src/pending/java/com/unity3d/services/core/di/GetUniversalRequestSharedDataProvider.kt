/*
 * Assembles AndroidGetUniversalRequestSharedData from five registry services: the shared data
 * timestamps, the session and device info repositories, the limited session token builder and the
 * developer consent repository. Each invoke resolves all five in that order and returns a new
 * instance typed as GetUniversalRequestSharedData.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

import kotlin.jvm.functions.Function0

internal class GetUniversalRequestSharedDataProvider(private val registry: ServicesRegistry): Function0<GetUniversalRequestSharedData> {
    override fun invoke(): GetUniversalRequestSharedData {
        // Arguments are positional, so the five lookups must stay in the constructor's parameter
        // order. The limited session token builder is itself a registry service rather than
        // something built here.
        return AndroidGetUniversalRequestSharedData(
            registry.resolveService(
                ServiceKey("", GetSharedDataTimestamps::class)
            ),
            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ),
            registry.resolveService(
                ServiceKey("", DeviceInfoRepository::class)
            ),
            registry.resolveService(
                ServiceKey("", GetLimitedSessionToken::class)
            ),
            registry.resolveService(
                ServiceKey("", DeveloperConsentRepository::class)
            ),
        )
    }
}
