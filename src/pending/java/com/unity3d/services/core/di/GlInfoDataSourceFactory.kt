/*
 * Wraps the glinfo DataStore in a ByteStringDataSource via UnityAdsModule.glInfoDataStore. The key
 * carries only the raw DataStore class, so its name, glinfo.pb, is what separates this store from
 * the other DataStore lookups.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore

import kotlin.jvm.functions.Function0

internal class GlInfoDataSourceFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<ByteStringDataSource> {
    override fun invoke(): ByteStringDataSource = module.glInfoDataStore(
        dataStore = registry.resolveService<DataStore<ByteStringStore>>(
            ServiceKey("glinfo.pb", DataStore::class)
        ),
    )
}
