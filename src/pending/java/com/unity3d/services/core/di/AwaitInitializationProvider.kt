/*
 * Provides the AwaitInitialization interface by building a CommonAwaitInitialization over the
 * registered SessionRepository, so callers depend only on the interface while this class chooses
 * the implementation.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonAwaitInitialization

internal class AwaitInitializationProvider(private val registry: ServicesRegistry) : () -> AwaitInitialization {
    override fun invoke(): AwaitInitialization = CommonAwaitInitialization(
        registry.resolveService(ServiceKey(name = "", type = SessionRepository::class))
    )
}
