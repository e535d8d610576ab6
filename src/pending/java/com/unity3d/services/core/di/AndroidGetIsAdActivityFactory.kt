/*
 * Builds an AndroidGetIsAdActivity on demand by looking up the SessionRepository in the services
 * registry and passing it to the constructor.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity

internal class AndroidGetIsAdActivityFactory(
  private val registry: ServicesRegistry
): Function0<AndroidGetIsAdActivity> {
  public override fun invoke(): AndroidGetIsAdActivity {
      return AndroidGetIsAdActivity(
          registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
      )
  }
}
