/*
 * Creates a CommonGetAdObject backed by the AdRepository it finds in the registry. The factory
 * holds only the registry and repeats the lookup on each call.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.CommonGetAdObject
import com.unity3d.ads.core.domain.GetAdObject

internal class GetAdObjectFactory(private val registry: ServicesRegistry) : () -> GetAdObject {
    override fun invoke(): GetAdObject {
        return CommonGetAdObject(
            registry.resolveService(ServiceKey("", AdRepository::class)),
        )
    }
}
