/*
 * Turns the data store registered under the privacy_fsm.pb name into a ByteStringDataSource
 * through the module's privacyFsmDataStore overload.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

/**
 * Byte data store creator for fsm
 * @see UnityAdsModule.privacyFsmDataStore
 */
internal class ByteStringDataSourceFactory(
  private val module: UnityAdsModule,
  private val registry: ServicesRegistry
): Function0<ByteStringDataSource> {
  public override fun invoke(): ByteStringDataSource {
      // The cast checks only DataStore itself, because the element type is erased at runtime.
      return module.privacyFsmDataStore(
          registry.resolveService(ServiceKey("privacy_fsm.pb", DataStore::class)) as
              DataStore<ByteStringStoreOuterClass.ByteStringStore>
      )
  }
}
