/*
 * Each invoke builds a new AndroidGetWebViewContainerUseCase from five services resolved from the
 * registry, two of which are coroutine dispatchers picked by name.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import kotlinx.coroutines.CoroutineDispatcher

internal class AndroidGetWebViewContainerUseCaseProvider(private val registry: ServicesRegistry) : () -> AndroidGetWebViewContainerUseCase {
    /**
     * Both dispatchers share one type and differ only in their key name, so swapping their lines
     * would still compile but would give each constructor slot the other dispatcher.
     */
    override fun invoke(): AndroidGetWebViewContainerUseCase = AndroidGetWebViewContainerUseCase(
        registry.resolveService(ServiceKey(name = "", type = Context::class)),
        registry.resolveService(ServiceKey(name = "", type = AndroidWebViewClient::class)),
        registry.resolveService(ServiceKey(name = "", type = SendWebViewClientErrorDiagnostics::class)),
        registry.resolveService(ServiceKey(name = "main_dispatcher", type = CoroutineDispatcher::class)),
        registry.resolveService(ServiceKey(name = "default_dispatcher", type = CoroutineDispatcher::class))
    )
}
