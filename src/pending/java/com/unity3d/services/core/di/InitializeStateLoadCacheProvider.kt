/*
 * Each invoke creates a new InitializeStateLoadCache and passes it the ISDKDispatchers resolved
 * from the registry at call time.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadCache

internal class InitializeStateLoadCacheProvider(private val registry: ServicesRegistry) : () -> InitializeStateLoadCache {
    override fun invoke(): InitializeStateLoadCache = InitializeStateLoadCache(
        registry.resolveService(ServiceKey(name = "", type = ISDKDispatchers::class))
    )
}
