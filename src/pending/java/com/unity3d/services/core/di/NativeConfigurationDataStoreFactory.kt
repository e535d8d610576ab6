/*
 * Builds the native configuration DataStore of ByteStringStore by handing
 * UnityAdsModule.nativeConfigurationDataStore a Context and the dispatcher named io_dispatcher.
 * NativeConfigurationDataSourceFactory requests a DataStore under native_configuration.pb to wrap
 * it.
 */
package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataStore

import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineDispatcher

internal class NativeConfigurationDataStoreFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<DataStore<ByteStringStore>> {
    override fun invoke(): DataStore<ByteStringStore> = module.nativeConfigurationDataStore(
        context = registry.resolveService<Context>(ServiceKey("", Context::class)),
        dispatcher = registry.resolveService<CoroutineDispatcher>(ServiceKey("io_dispatcher", CoroutineDispatcher::class)),
    )
}
