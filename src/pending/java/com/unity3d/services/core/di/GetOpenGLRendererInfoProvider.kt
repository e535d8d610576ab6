/*
 * Builds an AndroidGetOpenGLRendererInfo, exposed as GetOpenGLRendererInfo, whose only dependency
 * is the SessionRepository looked up in the registry when invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetOpenGLRendererInfo
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo

import kotlin.jvm.functions.Function0

internal class GetOpenGLRendererInfoProvider(private val registry: ServicesRegistry): Function0<GetOpenGLRendererInfo> {
    override fun invoke(): GetOpenGLRendererInfo {
        return AndroidGetOpenGLRendererInfo(
            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ),
        )
    }
}
