/*
 * Hilt module in the singleton component that supplies two app-wide objects: the coroutine context
 * for background work, and a connectivity helper built from the application context.
 */
package com.brivaza.global.alledor.data.remote.di

import android.content.Context
import app.connectivity.NetworkConnectivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher remote calls run on and the connectivity check they make first.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    /**
     * Bound as CoroutineContext rather than a dispatcher type, so any injection asking for
     * CoroutineContext receives Dispatchers.IO.
     */
    @Provides
    @Singleton
    fun provideCoroutineContext(): CoroutineContext = Dispatchers.IO

    /**
     * Built from the application context, so this singleton keeps no reference to an activity.
     */
    @Provides
    @Singleton
    fun provideNetworkConnectivity(@ApplicationContext context: Context): NetworkConnectivity =
        NetworkConnectivity(context)
}
