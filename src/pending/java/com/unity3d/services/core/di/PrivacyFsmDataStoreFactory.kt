/*
 * Creates the privacy fsm ByteStringStore DataStore from the registered Context and the
 * io_dispatcher dispatcher, using the module.
 */
package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataStore

import com.unity3d.ads.datastore.ByteStringStoreOuterClass

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Creates data store for fsm
 */
internal class PrivacyFsmDataStoreFactory(
  private val module: UnityAdsModule,
  private val registry: ServicesRegistry
): Function0<DataStore<ByteStringStoreOuterClass.ByteStringStore>> {
  public override fun invoke(): DataStore<ByteStringStoreOuterClass.ByteStringStore> {
      // This call has the same module method name as in ByteStringDataSourceFactory, but this
      // overload takes a Context and a dispatcher and returns the DataStore itself.
      return module.privacyFsmDataStore(
          registry.resolveService(ServiceKey("", Context::class)) as Context,
          registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
      )
  }
}
