/*
 * Obtains a MeasurementsService from UnityAdsModule.measurementService, supplying the Context and
 * ISDKDispatchers resolved from the registry. Unlike the DataStore factories, it receives the
 * dispatchers object rather than a single named CoroutineDispatcher.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.core.domain.ISDKDispatchers

import kotlin.jvm.functions.Function0

internal class MeasurementsServiceFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<MeasurementsService> {
    override fun invoke(): MeasurementsService = module.measurementService(
        context = registry.resolveService<Context>(
            ServiceKey("", Context::class)
        ),
        sdkDispatchers = registry.resolveService<ISDKDispatchers>(
            ServiceKey("", ISDKDispatchers::class)
        ),
    )
}
