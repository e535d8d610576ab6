/*
 * Provides SetGameId as a CommonSetGameId backed by the registry's SessionRepository, in the same
 * way GetGameIdFactory builds its reader.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonSetGameId
import com.unity3d.ads.core.domain.SetGameId

internal class SetGameIdFactory(
  private val registry: ServicesRegistry
): Function0<SetGameId> {
  public override fun invoke(): SetGameId {
      // A new instance is constructed on each invoke call.
      return CommonSetGameId(
          registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
      )
  }
}
