/*
 * Each invoke returns a new InitializeStateReset, constructed with the SDK dispatchers taken from
 * the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateReset

internal class InitializeStateResetProvider(private val registry: ServicesRegistry) : () -> InitializeStateReset {
    override fun invoke(): InitializeStateReset = InitializeStateReset(
        registry.resolveService(ServiceKey(name = "", type = ISDKDispatchers::class))
    )
}
