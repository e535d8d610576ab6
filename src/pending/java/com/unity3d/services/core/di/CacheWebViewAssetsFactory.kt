/*
 * Creates the CacheWebViewAssets use case as an AndroidCacheWebViewAssets, fed with the
 * CacheRepository and SessionRepository looked up in the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidCacheWebViewAssets
import com.unity3d.ads.core.domain.CacheWebViewAssets

internal class CacheWebViewAssetsFactory(
  private val registry: ServicesRegistry
): Function0<CacheWebViewAssets> {
  public override fun invoke(): CacheWebViewAssets {
      // Arguments resolve left to right, so if either lookup or cast fails, nothing is built.
      return AndroidCacheWebViewAssets(
          registry.resolveService(ServiceKey("", CacheRepository::class)) as CacheRepository,
          registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
      )
  }
}
