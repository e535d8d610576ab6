/*
 * Each invoke builds an InitializeStateCreate and hands it the ISDKDispatchers resolved from the
 * registry at that moment.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateCreate

internal class InitializeStateCreateProvider(private val registry: ServicesRegistry) : () -> InitializeStateCreate {
    override fun invoke(): InitializeStateCreate = InitializeStateCreate(
        registry.resolveService(ServiceKey(name = "", type = ISDKDispatchers::class))
    )
}
