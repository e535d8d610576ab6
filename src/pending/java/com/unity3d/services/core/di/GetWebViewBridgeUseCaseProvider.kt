/*
 * Builds CommonGetWebViewBridgeUseCase from a CoroutineDispatcher and SendDiagnosticEvent taken
 * from the registry, and returns it as GetWebViewBridgeUseCase.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineDispatcher

internal class GetWebViewBridgeUseCaseProvider(private val registry: ServicesRegistry): Function0<GetWebViewBridgeUseCase> {
    override fun invoke(): GetWebViewBridgeUseCase {
        return CommonGetWebViewBridgeUseCase(
            registry.resolveService(
                ServiceKey("default_dispatcher", CoroutineDispatcher::class)
            ),
            registry.resolveService(
                ServiceKey("", SendDiagnosticEvent::class)
            ),
        )
    }
}
