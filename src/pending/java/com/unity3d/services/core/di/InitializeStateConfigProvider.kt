/*
 * Each invoke builds an InitializeStateConfig from the registered SDK dispatchers and config
 * loader.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader

internal class InitializeStateConfigProvider(private val registry: ServicesRegistry) : () -> InitializeStateConfig {
    /**
     * The loader is resolved here rather than built, so it must already be registered when invoke
     * runs.
     */
    override fun invoke(): InitializeStateConfig = InitializeStateConfig(
        registry.resolveService(ServiceKey(name = "", type = ISDKDispatchers::class)),
        registry.resolveService(ServiceKey(name = "", type = InitializeStateConfigWithLoader::class))
    )
}
