/*
 * Each invoke builds a new AndroidWebViewClient from the GetCachedAsset and SendDiagnosticEvent
 * services held by the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.domain.GetCachedAsset
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class AndroidWebViewClientProvider(private val registry: ServicesRegistry) : () -> AndroidWebViewClient {
    /**
     * The arguments are positional, so their order must follow the constructor's parameters.
     */
    override fun invoke(): AndroidWebViewClient = AndroidWebViewClient(
        registry.resolveService(ServiceKey(name = "", type = GetCachedAsset::class)),
        registry.resolveService(ServiceKey(name = "", type = SendDiagnosticEvent::class))
    )
}
