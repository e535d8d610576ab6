/*
 * Returns a GetInitRequestPolicy, typed as GetRequestPolicy, built on the registry's
 * SessionRepository. The operative-event and other request policy providers build their policies
 * the same way from the same repository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

import kotlin.jvm.functions.Function0

internal class InitRequestPolicyProvider(private val registry: ServicesRegistry): Function0<GetRequestPolicy> {
    override fun invoke(): GetRequestPolicy {
        return GetInitRequestPolicy(
            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ),
        )
    }
}
