/*
 * Builds an AndroidGetInitializationRequestPayload by looking up its five dependencies in the
 * ServicesRegistry given to the constructor and casting each to its expected type. Because the
 * class implements a no-argument function type, callers get the payload builder by calling the
 * factory like a function, and every call repeats the lookups.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.MediationInitBlobMetadataReader
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationRequestPayload

/**
 * Creates new instances of com.unity3d.ads.core.domain.GetInitializationRequestPayload
 */
internal class GetInitializationRequestPayloadFactory (
    private val registry: ServicesRegistry
) : () -> GetInitializationRequestPayload {
    override operator fun invoke (): GetInitializationRequestPayload {
        // Kotlin evaluates constructor arguments left to right, so the services are resolved in
        // the listed order, client info first and the metadata reader last. If the registry
        // returns an object of the wrong type for any key, its cast throws ClassCastException and
        // no payload builder is returned.
        return AndroidGetInitializationRequestPayload (
            registry.resolveService (ServiceKey ("", GetClientInfo::class)) as GetClientInfo,
            registry.resolveService (ServiceKey ("", SessionRepository::class)) as SessionRepository,
            registry.resolveService (ServiceKey ("", DeviceInfoRepository::class)) as DeviceInfoRepository,
            registry.resolveService (ServiceKey ("", LegacyUserConsentRepository::class)) as LegacyUserConsentRepository,
            registry.resolveService (ServiceKey ("", MediationInitBlobMetadataReader::class)) as MediationInitBlobMetadataReader
        )
    }
}
