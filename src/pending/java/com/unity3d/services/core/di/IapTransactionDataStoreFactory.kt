/*
 * Creates the IAP transaction DataStore of ByteStringStore by passing
 * UnityAdsModule.iapTransactionDataStore a Context and the dispatcher named io_dispatcher. This
 * overload, taking context and dispatcher, builds the store, while the overload taking a dataStore
 * wraps it.
 */
package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataStore

import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineDispatcher

internal class IapTransactionDataStoreFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<DataStore<ByteStringStore>> {
    override fun invoke(): DataStore<ByteStringStore> = module.iapTransactionDataStore(
        context = registry.resolveService<Context>(
            ServiceKey("", Context::class)
        ),
        dispatcher = registry.resolveService<CoroutineDispatcher>(
            ServiceKey("io_dispatcher", CoroutineDispatcher::class)
        ),
    )
}
