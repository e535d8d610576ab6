/*
 * Produces a CommonCleanAssets from the same two registry entries the cache-file factory reads,
 * the CacheRepository and SendDiagnosticEvent. The lookups run on every invocation.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CleanAssets
import com.unity3d.ads.core.domain.CommonCleanAssets
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class CleanAssetsFactory(private val registry: ServicesRegistry) : () -> CleanAssets {
    override fun invoke(): CleanAssets {
        return CommonCleanAssets(
            registry.resolveService(ServiceKey("", CacheRepository::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)),
        )
    }
}
