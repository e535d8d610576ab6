/*
 * Builds a MediationInitBlobMetadataReader around a JsonStorage taken from the ServicesRegistry,
 * and is invoked as a no-argument function.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.MediationInitBlobMetadataReader
import com.unity3d.services.core.misc.JsonStorage

/**
 * Creates new instances of com.unity3d.ads.core.configuration.MediationInitBlobMetadataReader
 */
internal class MediationInitBlobMetadataReaderFactory (
    private val registry: ServicesRegistry
) : () -> MediationInitBlobMetadataReader {
    override operator fun invoke (): MediationInitBlobMetadataReader {
        // The storage is requested under the "MEMORY" name together with the JsonStorage class. A
        // result of another type makes the cast throw ClassCastException.
        return MediationInitBlobMetadataReader (
            registry.resolveService (ServiceKey ("MEMORY", JsonStorage::class)) as JsonStorage
        )
    }
}
