/*
 * Creates the privacy DataStore of ByteStringStore through the module's privacyDataStore, giving
 * it the registered Context and the dispatcher named "io_dispatcher".
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.ByteStringStoreOuterClass
import kotlinx.coroutines.CoroutineDispatcher

internal class PrivacyDataStoreProvider(private val module: UnityAdsModule, private val registry: ServicesRegistry) : () -> DataStore<ByteStringStoreOuterClass.ByteStringStore> {
    /**
     * This overload takes a Context and a dispatcher, unlike the overload that builds the
     * byte-string data source.
     */
    override fun invoke(): DataStore<ByteStringStoreOuterClass.ByteStringStore> = module.privacyDataStore(
        registry.resolveService(ServiceKey(name = "", type = Context::class)),
        registry.resolveService(ServiceKey(name = "io_dispatcher", type = CoroutineDispatcher::class))
    )
}
