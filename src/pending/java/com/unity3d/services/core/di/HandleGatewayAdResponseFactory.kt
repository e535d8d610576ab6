/*
 * Wires up the HandleGatewayAdResponse use case. Invoke resolves twelve collaborators from the
 * registry, casts each one to its declared type and passes them in order to
 * AndroidHandleGatewayAdResponse. Some of these collaborators, such as GetAdPlayer and
 * CacheWebViewAssets, are use cases that have factories of their own in this package.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.AndroidHandleGatewayAdResponse
import com.unity3d.ads.core.domain.CacheWebViewAssets
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetOperativeEventApi

internal class HandleGatewayAdResponseFactory(
  private val registry: ServicesRegistry
): Function0<HandleGatewayAdResponse> {
  /**
   * Unlike in GetAdPlayerFactory, the AdPlayerScope entry is cast to AdPlayerScope itself, so the
   * registry value must be an AdPlayerScope and not merely any CoroutineScope.
   */
  public override fun invoke(): HandleGatewayAdResponse {
      // Arguments are evaluated left to right. A failing lookup stops at that argument, later
      // services are not resolved, and no handler is created.
      return AndroidHandleGatewayAdResponse(
          registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository,
          registry.resolveService(ServiceKey("", AndroidGetWebViewContainerUseCase::class)) as AndroidGetWebViewContainerUseCase,
          registry.resolveService(ServiceKey("", GetWebViewBridgeUseCase::class)) as GetWebViewBridgeUseCase,
          registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
          registry.resolveService(ServiceKey("", HandleInvocationsFromAdViewer::class)) as HandleInvocationsFromAdViewer,
          registry.resolveService(ServiceKey("", CampaignRepository::class)) as CampaignRepository,
          registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
          registry.resolveService(ServiceKey("", GetOperativeEventApi::class)) as GetOperativeEventApi,
          registry.resolveService(ServiceKey("", GetLatestWebViewConfiguration::class)) as GetLatestWebViewConfiguration,
          registry.resolveService(ServiceKey("", AdPlayerScope::class)) as AdPlayerScope,
          registry.resolveService(ServiceKey("", GetAdPlayer::class)) as GetAdPlayer,
          registry.resolveService(ServiceKey("", CacheWebViewAssets::class)) as CacheWebViewAssets
      )
  }
}
