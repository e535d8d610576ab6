/*
 * Builds a GetOperativeEventRequestPolicy, returned as the shared GetRequestPolicy type, from the
 * SessionRepository in the registry. Only the class built differs from the init and other request
 * policy providers.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

import kotlin.jvm.functions.Function0

internal class OperativeEventRequestPolicyProvider(private val registry: ServicesRegistry): Function0<GetRequestPolicy> {
    override fun invoke(): GetRequestPolicy {
        return GetOperativeEventRequestPolicy(
            registry.resolveService(
                ServiceKey("", SessionRepository::class)
            ),
        )
    }
}
