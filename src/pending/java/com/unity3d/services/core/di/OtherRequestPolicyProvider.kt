/*
 * Supplies GetOtherRequestPolicy as a GetRequestPolicy, built from the registry's
 * SessionRepository on each invoke, with the same shape as the init and operative-event policy
 * providers.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOtherRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

import kotlin.jvm.functions.Function0

internal class OtherRequestPolicyProvider(private val registry: ServicesRegistry): Function0<GetRequestPolicy> {
    override fun invoke(): GetRequestPolicy {
        return GetOtherRequestPolicy(
            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ),
        )
    }
}
