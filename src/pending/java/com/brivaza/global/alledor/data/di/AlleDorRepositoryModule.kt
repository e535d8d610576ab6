package com.brivaza.global.alledor.data.di

import com.brivaza.global.alledor.data.repository.AlleDorRepositoryImpl
import com.brivaza.global.alledor.data.repository.AIToolRepositoryImpl
import com.brivaza.global.alledor.data.repository.ChatGptRepositoryImpl
import com.brivaza.global.alledor.data.repository.GeminiRepositoryImpl
import com.brivaza.global.alledor.data.repository.JobRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import app.data.ai.AiGenerationApi
import repository.ChatGptRepository
import repository.GeminiRepository
import app.data.ai.ImageRecentDao
import app.data.ai.VideoJobDao

/**
 * Repository bindings for AI Art and Video module.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AlleDorRepositoryModule {

    @Binds
    @Singleton
    abstract fun bindAlleDorRepository(
        impl: AlleDorRepositoryImpl
    ): ImageRecentDao

    @Binds
    @Singleton
    abstract fun bindJobRepository(
        impl: JobRepositoryImpl
    ): VideoJobDao

    @Binds
    @Singleton
    abstract fun bindGeminiRepository(
        impl: GeminiRepositoryImpl
    ): GeminiRepository

    @Binds
    @Singleton
    abstract fun bindChatGptRepository(
        impl: ChatGptRepositoryImpl
    ): ChatGptRepository

    /**
     * The scope applies to requests for AiGenerationApi; injecting AIToolRepositoryImpl directly
     * is unscoped unless the class is scoped itself.
     */
    @Binds
    @Singleton
    abstract fun bindAIToolRepository(
        impl: AIToolRepositoryImpl
    ): AiGenerationApi

}
