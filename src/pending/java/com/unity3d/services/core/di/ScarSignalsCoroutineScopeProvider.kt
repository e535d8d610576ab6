/*
 * Gets a CoroutineScope from UnityAdsModule.scarSignalsCoroutineScope, giving it the SDK
 * dispatchers, the "sdk" exception handler and the "public_job" Job from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class ScarSignalsCoroutineScopeProvider(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry): Function0<CoroutineScope> {
    override fun invoke(): CoroutineScope {
        // These are the same three registry entries the offerwall signals provider uses; only the
        // module method that is called differs.
        return moduleInstance.scarSignalsCoroutineScope(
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
