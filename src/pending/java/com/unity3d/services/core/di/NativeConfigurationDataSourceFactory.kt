/*
 * Wraps the DataStore registered under native_configuration.pb in a ByteStringDataSource through
 * UnityAdsModule.nativeConfigurationDataStore. Because the key's class is the raw DataStore type,
 * only the name selects this store.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore

import kotlin.jvm.functions.Function0

internal class NativeConfigurationDataSourceFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<ByteStringDataSource> {
    override fun invoke(): ByteStringDataSource = module.nativeConfigurationDataStore(
        dataStore = registry.resolveService<DataStore<ByteStringStore>>(
            ServiceKey("native_configuration.pb", DataStore::class)
        ),
    )
}
