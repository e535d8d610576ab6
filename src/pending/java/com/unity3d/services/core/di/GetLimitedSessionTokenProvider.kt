/*
 * Builds an AndroidGetLimitedSessionToken, typed as GetLimitedSessionToken, from the device info,
 * session and mediation repositories held in the registry. Implementing Function0 lets any caller
 * use the provider as a plain () -> GetLimitedSessionToken.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetLimitedSessionToken
import com.unity3d.ads.core.domain.GetLimitedSessionToken

import kotlin.jvm.functions.Function0

internal class GetLimitedSessionTokenProvider(private val registry: ServicesRegistry): Function0<GetLimitedSessionToken> {
    override fun invoke(): GetLimitedSessionToken {
        // The three lookups run in argument order, and they run again on each call to invoke.
        return AndroidGetLimitedSessionToken(
            registry.resolveService(
                ServiceKey("", DeviceInfoRepository::class)
            ),
            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ),
            registry.resolveService(
                ServiceKey("", MediationRepository::class)
            ),
        )
    }
}
