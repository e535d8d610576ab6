/*
 * Provides GetAsyncHeaderBiddingToken as a CommonInitAwaitingGetHeaderBiddingToken. Each invoke
 * builds it from six registry services: the token getter, the diagnostics sender, the
 * initialization state and its awaiter, the session repository and the safe callback invoker.
 * Callers see only the interface, so the implementation can change here without affecting them.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class GetAsyncHeaderBiddingTokenProvider(private val registry: ServicesRegistry) : () -> GetAsyncHeaderBiddingToken {
    /**
     * All six lookups happen inside invoke, so AwaitInitialization and the other five services
     * must be registered before the first call.
     */
    override fun invoke(): GetAsyncHeaderBiddingToken = CommonInitAwaitingGetHeaderBiddingToken(
        registry.resolveService(ServiceKey(name = "", type = GetHeaderBiddingToken::class)),
        registry.resolveService(ServiceKey(name = "", type = SendDiagnosticEvent::class)),
        registry.resolveService(ServiceKey(name = "", type = GetInitializationState::class)),
        registry.resolveService(ServiceKey(name = "", type = AwaitInitialization::class)),
        registry.resolveService(ServiceKey(name = "", type = SessionRepository::class)),
        registry.resolveService(ServiceKey(name = "", type = SafeCallbackInvoke::class))
    )
}
