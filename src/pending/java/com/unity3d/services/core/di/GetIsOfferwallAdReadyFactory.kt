/*
 * Creates a GetIsOfferwallAdReady around the OfferwallManager resolved from the registry under the
 * OfferwallManager key. Each invoke repeats the lookup and constructs a new instance.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.domain.offerwall.GetIsOfferwallAdReady

import kotlin.jvm.functions.Function0

internal class GetIsOfferwallAdReadyFactory(private val registry: ServicesRegistry) :
    Function0<GetIsOfferwallAdReady> {
    override fun invoke(): GetIsOfferwallAdReady = GetIsOfferwallAdReady(
        offerwallManager = registry.resolveService<OfferwallManager>(
            ServiceKey("", OfferwallManager::class)
        ),
    )
}
