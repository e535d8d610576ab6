/*
 * Builds CommonCheckForGameIdAndTestModeChanges from the GetGameId and SendDiagnosticEvent
 * services held in the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CheckForGameIdAndTestModeChanges
import com.unity3d.ads.core.domain.CommonCheckForGameIdAndTestModeChanges
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class CheckForGameIdAndTestModeChangesFactory(
  private val registry: ServicesRegistry
): Function0<CheckForGameIdAndTestModeChanges> {
  public override fun invoke(): CheckForGameIdAndTestModeChanges {
      // Both dependencies are cast with as, so a registry entry of the wrong type throws
      // ClassCastException here rather than inside the use case.
      return CommonCheckForGameIdAndTestModeChanges(
          registry.resolveService(ServiceKey("", GetGameId::class)) as GetGameId,
          registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent
      )
  }
}
