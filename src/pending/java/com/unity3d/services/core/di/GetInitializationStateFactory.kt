/*
 * Builds a CommonGetInitializationState from the SessionRepository and SDKPropertiesManager held
 * in the ServicesRegistry, and is invoked as a no-argument function.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetInitializationState
import com.unity3d.ads.core.domain.GetInitializationState

/**
 * Creates new instances of com.unity3d.ads.core.domain.GetInitializationState
 */
internal class GetInitializationStateFactory (
    private val registry: ServicesRegistry
) : () -> GetInitializationState {
    override operator fun invoke (): GetInitializationState {
        // Both lookups run on every invoke, the session repository first. If a lookup returns an
        // object of another type, its cast throws ClassCastException.
        return CommonGetInitializationState (
            registry.resolveService (ServiceKey ("", SessionRepository::class)) as SessionRepository,
            registry.resolveService (ServiceKey ("", SDKPropertiesManager::class)) as SDKPropertiesManager
        )
    }
}
