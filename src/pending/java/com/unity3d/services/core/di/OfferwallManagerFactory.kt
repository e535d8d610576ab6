/*
 * Supplies OfferwallManager as an AndroidOfferwallManager whose offerwallInternalAdapter is the
 * OfferwallAdapterBridge resolved from the registry. Resolving a manager through this factory
 * therefore also triggers a lookup of the bridge.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidOfferwallManager
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge

import kotlin.jvm.functions.Function0

internal class OfferwallManagerFactory(private val registry: ServicesRegistry): Function0<OfferwallManager> {
    override fun invoke(): OfferwallManager = AndroidOfferwallManager(
        offerwallInternalAdapter = registry.resolveService<OfferwallAdapterBridge>(
            ServiceKey("", OfferwallAdapterBridge::class)
        ),
    )
}
