/*
 * Supplies an AndroidHandleFocusCounters built from four services resolved from the registry: the
 * session and focus repositories, the ad-activity check and a coroutine dispatcher. Each invoke
 * resolves them in the order written and constructs a new instance.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity
import com.unity3d.ads.core.domain.AndroidHandleFocusCounters

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineDispatcher

internal class AndroidHandleFocusCountersFactory(private val registry: ServicesRegistry) :
    Function0<AndroidHandleFocusCounters> {
    override fun invoke(): AndroidHandleFocusCounters = AndroidHandleFocusCounters(
        sessionRepository = registry.resolveService<SessionRepository>(ServiceKey("", SessionRepository::class)),
        focusRepository = registry.resolveService<FocusRepository>(ServiceKey("", FocusRepository::class)),
        getIsAdActivity = registry.resolveService<AndroidGetIsAdActivity>(ServiceKey("", AndroidGetIsAdActivity::class)),
        defaultDispatcher = registry.resolveService<CoroutineDispatcher>(ServiceKey("default_dispatcher", CoroutineDispatcher::class)),
    )
}
