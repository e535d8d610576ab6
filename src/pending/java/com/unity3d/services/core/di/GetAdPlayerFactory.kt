/*
 * Assembles the GetAdPlayer use case as a CommonGetAdPlayer from ten collaborators resolved from
 * the registry. These are the device, session, ad and open measurement repositories, the
 * diagnostics sender, the SCAR and offerwall managers, the lifecycle data source, the default
 * dispatcher and the ad player scope. Each invoke call performs all ten lookups in argument order
 * before the constructor runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetAdPlayer
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class GetAdPlayerFactory(
  private val registry: ServicesRegistry
): Function0<GetAdPlayer> {
  /**
   * Returns a new CommonGetAdPlayer on every call. A failed lookup or cast stops construction with
   * an exception, and the remaining services are not resolved.
   */
  public override fun invoke(): GetAdPlayer {
      // The entry keyed by AdPlayerScope is cast only to CoroutineScope, so at runtime the value
      // is checked only as a CoroutineScope, and the constructor receives it as a plain scope.
      return CommonGetAdPlayer(
          registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
          registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
          registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
          registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
          registry.resolveService(ServiceKey("", AdPlayerScope::class)) as CoroutineScope,
          registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
          registry.resolveService(ServiceKey("", ScarManager::class)) as ScarManager,
          registry.resolveService(ServiceKey("", OfferwallManager::class)) as OfferwallManager,
          registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository,
          registry.resolveService(ServiceKey("", LifecycleDataSource::class)) as LifecycleDataSource
      )
  }
}
