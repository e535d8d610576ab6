/*
 * Builds the ByteStringDataSource through the module's privacyDataStore, passing it the DataStore
 * keyed "privacy.pb". The key's class carries no type argument, so the name is what selects that
 * store.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource

internal class ByteStringDataSourceProvider(private val module: UnityAdsModule, private val registry: ServicesRegistry) : () -> ByteStringDataSource {
    override fun invoke(): ByteStringDataSource = module.privacyDataStore(
        registry.resolveService(ServiceKey(name = "privacy.pb", type = DataStore::class))
    )
}
