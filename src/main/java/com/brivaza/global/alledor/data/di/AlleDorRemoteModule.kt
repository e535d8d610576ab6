/*
 * Turns one injected Retrofit instance into singleton service implementations, one per interface,
 * through retrofit.create. A Retrofit binding must be available in the singleton component, or
 * Dagger fails to build the graph. Because every service comes from the same Retrofit, all of them
 * share its base URL, converters and HTTP client. Any change to that configuration therefore
 * affects every service at once.
 */
package com.brivaza.global.alledor.data.di

import com.brivaza.global.alledor.data.remote.service.AlleDorService
import com.brivaza.global.alledor.data.remote.service.AIToolService
import com.brivaza.global.alledor.data.remote.service.AIVideoService
import com.brivaza.global.alledor.data.remote.service.AiFashionService
import com.brivaza.global.alledor.data.remote.service.AiFontService
import com.brivaza.global.alledor.data.remote.service.ChatFariImageService
import com.brivaza.global.alledor.data.remote.service.ChatGptService
import com.brivaza.global.alledor.data.remote.service.GeminiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Remote module for providing Retrofit service APIs.
 *
 * All Retrofit interfaces:
 * - AlleDorService
 * - AiFontService
 * - AiFashionService
 * - ChatFariImageService
 * - GeminiService
 * - ChatGptService
 * - AIToolService
 * - AIVideoService
 */
@Module
@InstallIn(SingletonComponent::class)
object AlleDorRemoteModule {

    @Provides
    @Singleton
    fun provideAlleDorService(retrofit: Retrofit): AlleDorService {
        // retrofit.create returns a dynamic proxy that turns each call on the interface into an
        // HTTP request built from the method's annotations. It throws if the type passed is not an
        // interface.
        return retrofit.create(AlleDorService::class.java)
    }

    @Provides
    @Singleton
    fun provideAIFontService(retrofit: Retrofit): AiFontService {
        return retrofit.create(AiFontService::class.java)
    }

    @Provides
    @Singleton
    fun provideAIFashionService(retrofit: Retrofit): AiFashionService {
        return retrofit.create(AiFashionService::class.java)
    }

    @Provides
    @Singleton
    fun provideChatFariImageService(retrofit: Retrofit): ChatFariImageService {
        return retrofit.create(ChatFariImageService::class.java)
    }

    @Provides
    @Singleton
    fun provideGeminiService(retrofit: Retrofit): GeminiService {
        // Uses the same Retrofit as the other services, so requests resolve against the shared
        // base URL unless the interface declares absolute URLs.
        return retrofit.create(GeminiService::class.java)
    }

    @Provides
    @Singleton
    fun provideChatGptService(retrofit: Retrofit): ChatGptService {
        // Same shared Retrofit as Gemini: both are built with one base URL and one client
        // configuration.
        return retrofit.create(ChatGptService::class.java)
    }

    @Provides
    @Singleton
    fun provideAIToolService(retrofit: Retrofit): AIToolService {
        return retrofit.create(AIToolService::class.java)
    }

    @Provides
    @Singleton
    fun provideAIVideoService(retrofit: Retrofit): AIVideoService {
        return retrofit.create(AIVideoService::class.java)
    }

}
