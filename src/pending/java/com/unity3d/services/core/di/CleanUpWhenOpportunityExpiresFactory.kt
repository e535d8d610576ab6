/*
 * Constructs a CleanUpWhenOpportunityExpires whose only dependency is the coroutine dispatcher
 * registered under the name default_dispatcher. Each invoke performs that lookup and returns a new
 * instance.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineDispatcher

internal class CleanUpWhenOpportunityExpiresFactory(private val registry: ServicesRegistry) :
    Function0<CleanUpWhenOpportunityExpires> {
    override fun invoke(): CleanUpWhenOpportunityExpires = CleanUpWhenOpportunityExpires(
        defaultDispatcher = registry.resolveService<CoroutineDispatcher>(
            ServiceKey("default_dispatcher", CoroutineDispatcher::class)
        ),
    )
}
