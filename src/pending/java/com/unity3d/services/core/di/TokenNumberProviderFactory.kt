/*
 * Creates a CommonTokenNumberProvider that reads from the SessionRepository in the registry. The
 * lookup and construction repeat on every invocation.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonTokenNumberProvider
import com.unity3d.ads.core.domain.TokenNumberProvider

internal class TokenNumberProviderFactory(private val registry: ServicesRegistry) : () -> TokenNumberProvider {
    override fun invoke(): TokenNumberProvider {
        return CommonTokenNumberProvider(
            registry.resolveService(ServiceKey("", SessionRepository::class)),
        )
    }
}
