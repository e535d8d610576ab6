/*
 * Builds a CommonGetIsFileCache from the CacheRepository and SendDiagnosticEvent held in the
 * ServicesRegistry, and is invoked as a no-argument function.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/**
 * Creates new instances of com.unity3d.ads.core.domain.GetIsFileCache
 */
internal class GetIsFileCacheFactory (
    private val registry: ServicesRegistry
) : () -> GetIsFileCache {
    override operator fun invoke (): GetIsFileCache {
        // The cache repository is resolved before the diagnostic sender on each call. A wrongly
        // typed registry entry makes its cast throw ClassCastException.
        return CommonGetIsFileCache (
            registry.resolveService (ServiceKey ("", CacheRepository::class)) as CacheRepository,
            registry.resolveService (ServiceKey ("", SendDiagnosticEvent::class)) as SendDiagnosticEvent
        )
    }
}
