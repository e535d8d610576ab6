/*
 * Each invoke builds a StoreMonitor and gives it the StoreExceptionHandler resolved from the
 * registry at that moment.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.core.StoreExceptionHandler

internal class StoreMonitorProvider(private val registry: ServicesRegistry) : () -> StoreMonitor {
    override fun invoke(): StoreMonitor = StoreMonitor(
        registry.resolveService(ServiceKey(name = "", type = StoreExceptionHandler::class))
    )
}
