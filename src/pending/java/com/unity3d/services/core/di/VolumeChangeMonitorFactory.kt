/*
 * Obtains a VolumeChangeMonitor from UnityAdsModule.volumeChangeMonitor, passing it the
 * VolumeChange resolved from the registry. The factory holds no state besides the module and
 * registry references.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeMonitor

import kotlin.jvm.functions.Function0

internal class VolumeChangeMonitorFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<VolumeChangeMonitor> {
    override fun invoke(): VolumeChangeMonitor = module.volumeChangeMonitor(
        volumeChange = registry.resolveService<VolumeChange>(
            ServiceKey("", VolumeChange::class)
        ),
    )
}
