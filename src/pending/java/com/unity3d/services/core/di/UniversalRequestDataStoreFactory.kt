/*
 * Builds the DataStore of UniversalRequestStore through UnityAdsModule.universalRequestDataStore,
 * giving it a Context and the dispatcher named io_dispatcher. Unlike the ByteStringStore
 * factories, its stored message type is UniversalRequestStore, so the returned DataStore is typed
 * to that message.
 */
package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataStore

import com.unity3d.ads.datastore.UniversalRequestStoreOuterClass.UniversalRequestStore

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineDispatcher

internal class UniversalRequestDataStoreFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<DataStore<UniversalRequestStore>> {
    override fun invoke(): DataStore<UniversalRequestStore> = module.universalRequestDataStore(
        context = registry.resolveService<Context>(
            ServiceKey("", Context::class)
        ),
        dispatcher = registry.resolveService<CoroutineDispatcher>(
            ServiceKey("io_dispatcher", CoroutineDispatcher::class)
        ),
    )
}
