/*
 * Creates the glinfo DataStore of ByteStringStore by passing UnityAdsModule.glInfoDataStore a
 * Context, the io_dispatcher dispatcher and a DataMigration. It is the only store factory here
 * that takes a migration.
 */
package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore

import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineDispatcher

internal class GlInfoDataStoreFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<DataStore<ByteStringStore>> {
    override fun invoke(): DataStore<ByteStringStore> = module.glInfoDataStore(
        context = registry.resolveService<Context>(
            ServiceKey("", Context::class)
        ),
        dispatcher = registry.resolveService<CoroutineDispatcher>(
            ServiceKey("io_dispatcher", CoroutineDispatcher::class)
        ),
        byteStringMigration = registry.resolveService<DataMigration<ByteStringStore>>(
            ServiceKey("glinfo", DataMigration::class)
        ),
    )
}
