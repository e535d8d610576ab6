/*
 * Builds an AndroidGetLifecycleFlow on demand, handing it the Context that the registry resolves
 * for the Context key; it holds no state besides the registry.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.domain.AndroidGetLifecycleFlow

import kotlin.jvm.functions.Function0

internal class AndroidGetLifecycleFlowFactory(private val registry: ServicesRegistry) :
    Function0<AndroidGetLifecycleFlow> {
    override fun invoke(): AndroidGetLifecycleFlow = AndroidGetLifecycleFlow(
        context = registry.resolveService<Context>(ServiceKey("", Context::class)),
    )
}
