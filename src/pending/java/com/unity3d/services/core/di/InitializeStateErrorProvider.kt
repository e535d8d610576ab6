/*
 * Each invoke creates a fresh InitializeStateError, using the SDK dispatchers looked up in the
 * registry when invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateError

internal class InitializeStateErrorProvider(private val registry: ServicesRegistry) : () -> InitializeStateError {
    override fun invoke(): InitializeStateError = InitializeStateError(
        registry.resolveService(ServiceKey(name = "", type = ISDKDispatchers::class))
    )
}
