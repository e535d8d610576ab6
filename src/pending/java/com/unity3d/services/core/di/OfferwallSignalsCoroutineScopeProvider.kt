/*
 * Gets a CoroutineScope from UnityAdsModule.offerwallSignalsCoroutineScope rather than from a
 * constructor. It passes that method the SDK dispatchers, the "sdk" exception handler and the
 * "public_job" Job from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class OfferwallSignalsCoroutineScopeProvider(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry): Function0<CoroutineScope> {
    override fun invoke(): CoroutineScope {
        // The module method decides how these three are combined into the scope; this provider
        // only fixes which registry entries the method receives.
        return moduleInstance.offerwallSignalsCoroutineScope(
            registry.resolveService(
                ServiceKey("", ISDKDispatchers::class)
            ),
            registry.resolveService(
                ServiceKey("sdk", CoroutineExceptionHandler::class)
            ),
            registry.resolveService(
                ServiceKey("public_job", Job::class)
            ),
        )
    }
}
