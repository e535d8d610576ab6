/*
 * Hilt module in the singleton component that creates the app database once through
 * AppDatabase.buildDatabase and hands out its DAOs and a LocalData instance. Every DAO provider
 * takes the AppDatabase as a parameter, so Hilt builds the database first and each DAO comes from
 * that one shared instance. LocalData is built from the application context alone and does not
 * depend on the database.
 */
package com.brivaza.global.alledor.data.di

import android.content.Context
import com.brivaza.global.alledor.data.local.AppDatabase
import com.brivaza.global.alledor.data.local.LocalData
import com.brivaza.global.alledor.data.local.dao.AiprofileDao
import com.brivaza.global.alledor.data.local.dao.ImageDao
import com.brivaza.global.alledor.data.local.dao.JobDao
import com.brivaza.global.alledor.data.local.dao.RecentDao
import com.brivaza.global.alledor.data.local.dao.VideoHistoryDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AlleDorLocalModule {

    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext context: Context
    ): AppDatabase {
        // The application context is used so the database is not tied to any activity's lifetime
        // and is not leaked when one is destroyed.
        return AppDatabase.buildDatabase(context)
    }

    @Provides
    @Singleton
    fun provideImageDao(
        database: AppDatabase
    ): ImageDao {
        // @Singleton here caches the returned DAO, so later injections reuse it instead of asking
        // the database again.
        return database.imageDao()
    }

    @Provides
    @Singleton
    fun provideAiprofileDao(
        database: AppDatabase
    ): AiprofileDao {
        return database.aiprofileDao()
    }

    @Provides
    @Singleton
    fun provideJobDao(
        database: AppDatabase
    ): JobDao {
        return database.jobDao()
    }

    @Provides
    @Singleton
    fun provideRecentDao(
        database: AppDatabase
    ): RecentDao {
        return database.recentDao()
    }

    @Provides
    @Singleton
    fun provideVideoHistoryDao(database: AppDatabase): VideoHistoryDao =
        database.videoHistoryDao()

    @Provides
    @Singleton
    fun provideLocalRepository(
        @ApplicationContext context: Context
    ): LocalData {
        // Constructed directly with the application context, with no link to AppDatabase.
        return LocalData(context)
    }

}
