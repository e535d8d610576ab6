/*
 * Builds the DataStore of WebViewConfigurationStore through
 * UnityAdsModule.webViewConfigurationDataStore, supplying a Context and the dispatcher registered
 * as io_dispatcher. Each time invoke runs, both dependencies are resolved in the order written,
 * Context first, before the module method is called.
 */
package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataStore

import com.unity3d.ads.datastore.WebviewConfigurationStore.WebViewConfigurationStore

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineDispatcher

internal class WebViewConfigurationDataStoreFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<DataStore<WebViewConfigurationStore>> {
    override fun invoke(): DataStore<WebViewConfigurationStore> =
        module.webViewConfigurationDataStore(
            context = registry.resolveService<Context>(
                ServiceKey("", Context::class)
            ),
            dispatcher = registry.resolveService<CoroutineDispatcher>(
                ServiceKey("io_dispatcher", CoroutineDispatcher::class)
            ),
        )
}
