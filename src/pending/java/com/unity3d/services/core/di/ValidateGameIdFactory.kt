/*
 * Builds a CommonValidateGameId from the GetGameId and SetGameId use cases resolved from the
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonValidateGameId
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.SetGameId
import com.unity3d.ads.core.domain.ValidateGameId

internal class ValidateGameIdFactory(
  private val registry: ServicesRegistry
): Function0<ValidateGameId> {
  public override fun invoke(): ValidateGameId {
      // The getter comes first and the setter second, matching the constructor's parameter order.
      // A new validator is built on each call.
      return CommonValidateGameId(
          registry.resolveService(ServiceKey("", GetGameId::class)) as GetGameId,
          registry.resolveService(ServiceKey("", SetGameId::class)) as SetGameId
      )
  }
}
