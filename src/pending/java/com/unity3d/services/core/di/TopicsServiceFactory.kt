/*
 * Obtains a TopicsService from UnityAdsModule.topicsService, passing the Context and
 * ISDKDispatchers resolved from the registry. It mirrors MeasurementsServiceFactory and differs
 * only in the module method called and the type returned.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.domain.ISDKDispatchers

import kotlin.jvm.functions.Function0

internal class TopicsServiceFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<TopicsService> {
    override fun invoke(): TopicsService = module.topicsService(
        context = registry.resolveService<Context>(
            ServiceKey("", Context::class)
        ),
        sdkDispatchers = registry.resolveService<ISDKDispatchers>(
            ServiceKey("", ISDKDispatchers::class)
        ),
    )
}
