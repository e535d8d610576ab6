/*
 * Each invoke builds a new AndroidAttribution from the Context, SDK dispatchers and session
 * repository resolved from the registry.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.attribution.AndroidAttribution
import com.unity3d.services.core.domain.ISDKDispatchers

internal class AndroidAttributionProvider(private val registry: ServicesRegistry) : () -> AndroidAttribution {
    /**
     * The lookups run here, at call time, so the three services must be registered before invoke,
     * not before this provider is constructed.
     */
    override fun invoke(): AndroidAttribution = AndroidAttribution(
        registry.resolveService(ServiceKey(name = "", type = Context::class)),
        registry.resolveService(ServiceKey(name = "", type = ISDKDispatchers::class)),
        registry.resolveService(ServiceKey(name = "", type = SessionRepository::class))
    )
}
