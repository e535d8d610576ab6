/*
 * Builds the LegacyLoadUseCase from eight registry services. These are the Load use case, the
 * diagnostics sender, the initialization state getter and waiter, the session and ad repositories,
 * the safe callback invoker and the expiry cleanup. All of them must be resolvable when invoke
 * runs, otherwise the first failing lookup or cast throws.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class LegacyLoadUseCaseFactory(
  private val registry: ServicesRegistry
): Function0<LegacyLoadUseCase> {
  public override fun invoke(): LegacyLoadUseCase {
      // Values are passed to the constructor by position, so their order here has to follow
      // LegacyLoadUseCase's parameter list.
      return LegacyLoadUseCase(
          registry.resolveService(ServiceKey("", Load::class)) as Load,
          registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
          registry.resolveService(ServiceKey("", GetInitializationState::class)) as GetInitializationState,
          registry.resolveService(ServiceKey("", AwaitInitialization::class)) as AwaitInitialization,
          registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
          registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository,
          registry.resolveService(ServiceKey("", SafeCallbackInvoke::class)) as SafeCallbackInvoke,
          registry.resolveService(ServiceKey("", CleanUpWhenOpportunityExpires::class)) as CleanUpWhenOpportunityExpires
      )
  }
}
