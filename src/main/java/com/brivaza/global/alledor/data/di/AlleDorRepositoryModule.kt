/*
 * Abstract Hilt module that maps each domain repository interface to its data-layer implementation
 * with @Binds. Code that injects an interface receives the matching implementation, and the scope
 * annotation makes it a single instance per application. Dagger writes no factory code for these
 * methods. Each implementation class must therefore be injectable on its own, for example through
 * an @Inject constructor, or the graph will not compile.
 */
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
import com.brivaza.global.alledor.domain.repository.AIToolRepository
import com.brivaza.global.alledor.domain.repository.AlleDorRepository
import com.brivaza.global.alledor.domain.repository.ChatGptRepository
import com.brivaza.global.alledor.domain.repository.GeminiRepository
import com.brivaza.global.alledor.domain.repository.JobRepository

/**
 * Repository bindings for AI Art and Video module.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AlleDorRepositoryModule {

    /**
     * The abstract method only aliases AlleDorRepositoryImpl to AlleDorRepository and is never
     * called directly.
     */
    @Binds
    @Singleton
    abstract fun bindAlleDorRepository(
        impl: AlleDorRepositoryImpl
    ): AlleDorRepository

    @Binds
    @Singleton
    abstract fun bindJobRepository(
        impl: JobRepositoryImpl
    ): JobRepository

    /**
     * Swapping the Gemini backend only needs a change to this parameter type; callers keep
     * depending on GeminiRepository.
     */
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
     * The scope applies to requests for AIToolRepository; injecting AIToolRepositoryImpl directly
     * is unscoped unless the class is scoped itself.
     */
    @Binds
    @Singleton
    abstract fun bindAIToolRepository(
        impl: AIToolRepositoryImpl
    ): AIToolRepository

}
