/*
 * Obtains the load coroutine scope by delegating to UnityAdsModule.loadCoroutineScope. The module
 * builds the scope, and this factory only gathers its three inputs from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class LoadCoroutineScopeFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        // The names sdk and public_job pick the specific exception handler and Job registrations.
        // ShowCoroutineScopeFactory asks for the same keys.
        return module.loadCoroutineScope(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
            registry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)),
            registry.resolveService(ServiceKey("public_job", Job::class)),
        )
    }
}
