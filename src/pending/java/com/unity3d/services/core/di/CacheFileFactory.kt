/*
 * Builds a CommonCacheFile each time the factory is invoked. It looks up the CacheRepository and
 * the SendDiagnosticEvent sender in the registry and passes them in constructor order.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class CacheFileFactory(private val registry: ServicesRegistry) : () -> CacheFile {
    override fun invoke(): CacheFile {
        return CommonCacheFile(
            registry.resolveService(ServiceKey("", CacheRepository::class)),
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)),
        )
    }
}
