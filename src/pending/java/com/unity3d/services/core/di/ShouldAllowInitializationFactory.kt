/*
 * Builds the ShouldAllowInitialization use case as a CommonShouldAllowInitialization from five
 * registry services. These are the alternative flow reader, the game ID and test mode change
 * check, the initialization state getter and setter, and game ID validation.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.CheckForGameIdAndTestModeChanges
import com.unity3d.ads.core.domain.CommonShouldAllowInitialization
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SetInitializationState
import com.unity3d.ads.core.domain.ShouldAllowInitialization
import com.unity3d.ads.core.domain.ValidateGameId

internal class ShouldAllowInitializationFactory(
  private val registry: ServicesRegistry
): Function0<ShouldAllowInitialization> {
  public override fun invoke(): ShouldAllowInitialization {
      // If the lookup or cast for any of the five services fails, it throws before the constructor
      // runs. Their order must match the parameters of CommonShouldAllowInitialization.
      return CommonShouldAllowInitialization(
          registry.resolveService(ServiceKey("", AlternativeFlowReader::class)) as AlternativeFlowReader,
          registry.resolveService(ServiceKey("", CheckForGameIdAndTestModeChanges::class)) as CheckForGameIdAndTestModeChanges,
          registry.resolveService(ServiceKey("", GetInitializationState::class)) as GetInitializationState,
          registry.resolveService(ServiceKey("", SetInitializationState::class)) as SetInitializationState,
          registry.resolveService(ServiceKey("", ValidateGameId::class)) as ValidateGameId
      )
  }
}
