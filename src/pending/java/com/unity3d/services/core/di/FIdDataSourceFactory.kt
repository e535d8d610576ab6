/*
 * Provides the FIdDataSource interface by building its Android implementation,
 * AndroidFIdDataSource, around the Context resolved from the registry. Callers therefore depend
 * only on the interface.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.data.datasource.AndroidFIdDataSource
import com.unity3d.ads.core.data.datasource.FIdDataSource

import kotlin.jvm.functions.Function0

internal class FIdDataSourceFactory(private val registry: ServicesRegistry) : Function0<FIdDataSource> {
    override fun invoke(): FIdDataSource = AndroidFIdDataSource(
        registry.resolveService<Context>(
            ServiceKey("", Context::class)
        ),
    )
}
