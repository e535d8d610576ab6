package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetGameId
import com.unity3d.ads.core.domain.GetGameId

internal class GetGameIdFactory(
  private val registry: ServicesRegistry
): Function0<GetGameId> {
  public override fun invoke(): GetGameId {
      // Uses the same SessionRepository key as SetGameIdFactory, so both get whatever object the
      // registry returns for it.
      return CommonGetGameId(
          registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
      )
  }
}
