/*
 * Builds GetLatestWebViewConfiguration on top of the WebviewConfigurationDataSource that the
 * registry resolves. The concrete class is returned as itself rather than behind an interface.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration

import kotlin.jvm.functions.Function0

internal class LatestWebViewConfigurationProvider(private val registry: ServicesRegistry): Function0<GetLatestWebViewConfiguration> {
    override fun invoke(): GetLatestWebViewConfiguration {
        return GetLatestWebViewConfiguration(
            registry.resolveService(
                ServiceKey("", WebviewConfigurationDataSource::class)
            ),
        )
    }
}
