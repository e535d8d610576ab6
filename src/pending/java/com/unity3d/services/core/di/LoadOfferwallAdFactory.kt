/*
 * Creates a LoadOfferwallAd around the OfferwallManager resolved from the registry. It requests
 * the same key as GetIsOfferwallAdReadyFactory.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.domain.offerwall.LoadOfferwallAd

import kotlin.jvm.functions.Function0

internal class LoadOfferwallAdFactory(private val registry: ServicesRegistry) :
    Function0<LoadOfferwallAd> {
    override fun invoke(): LoadOfferwallAd = LoadOfferwallAd(
        offerwallManager = registry.resolveService<OfferwallManager>(
            ServiceKey("", OfferwallManager::class)
        ),
    )
}
