/*
 * Builds a GetCachedAsset from three services in the registry: CacheRepository, the Android
 * Context and CacheWebViewAssets. Each one is looked up by its class plus the string shown and
 * passed by position, in the order the constructor expects.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CacheWebViewAssets
import com.unity3d.ads.core.domain.GetCachedAsset

import kotlin.jvm.functions.Function0

internal class GetCachedAssetProvider(private val registry: ServicesRegistry): Function0<GetCachedAsset> {
    override fun invoke(): GetCachedAsset {
        // Every invoke constructs a new GetCachedAsset from whatever resolveService returns at
        // that moment.
        return GetCachedAsset(
            registry.resolveService(
                ServiceKey("", CacheRepository::class)
            ),
            registry.resolveService(
                ServiceKey("", Context::class)
            ),
            registry.resolveService(
                ServiceKey("", CacheWebViewAssets::class)
            ),
        )
    }
}
