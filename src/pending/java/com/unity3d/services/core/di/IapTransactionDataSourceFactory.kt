/*
 * Wraps the DataStore found under the name iap_transaction.pb in a ByteStringDataSource through
 * UnityAdsModule.iapTransactionDataStore. The name alone distinguishes this store, because the
 * class in the key is only the raw DataStore type.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore

import kotlin.jvm.functions.Function0

internal class IapTransactionDataSourceFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<ByteStringDataSource> {
    override fun invoke(): ByteStringDataSource = module.iapTransactionDataStore(
        dataStore = registry.resolveService<DataStore<ByteStringStore>>(
            ServiceKey("iap_transaction.pb", DataStore::class)
        ),
    )
}
