/*
 * Assembles a CommonGetHeaderBiddingToken from three registry entries: the token builder, the
 * signal fetch-and-send use case and the SessionRepository. It resolves them in that order on each
 * invocation. The builder is looked up by its BuildHeaderBiddingToken interface type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.scar.FetchSignalsAndSendUseCase

internal class GetHeaderBiddingTokenFactory(private val registry: ServicesRegistry) : () -> GetHeaderBiddingToken {
    override fun invoke(): GetHeaderBiddingToken {
        return CommonGetHeaderBiddingToken(
            registry.resolveService(ServiceKey("", BuildHeaderBiddingToken::class)),
            registry.resolveService(ServiceKey("", FetchSignalsAndSendUseCase::class)),
            registry.resolveService(ServiceKey("", SessionRepository::class)),
        )
    }
}
