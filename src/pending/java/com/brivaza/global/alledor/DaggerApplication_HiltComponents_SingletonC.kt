/*
 * Builds and connects the app's shared objects (HTTP client, JSON parser, Retrofit instances and
 * services, the local database and its DAOs, repositories, the video worker factory and the view
 * models) as a nest of scoped components. SingletonCImpl owns one provider field per shared
 * object, and each provider is a SwitchingProvider whose numeric id picks a branch in get() that
 * builds the object and pulls its dependencies back through the component's other provider fields.
 * A request for a repository therefore walks down through services and Retrofit to the OkHttp
 * client and Gson. Components are opened top-down: singleton, then activity-retained, then
 * activity, then fragment or view model, each builder handing its parents to the child it builds.
 * View models are looked up by class-name string, so the key lists in ViewModelCImpl and
 * ActivityCImpl must name the same classes.
 */
package com.brivaza.global.alledor

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.SavedStateHandle
import androidx.work.WorkerParameters

import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import com.brivaza.global.alledor.common.CallAdapterFactory
import com.brivaza.global.alledor.common.ClientInterceptor
import com.brivaza.global.alledor.common.CommonModule
import com.brivaza.global.alledor.data.di.AlleDorLocalModule_ProvideAiprofileDaoFactory
import com.brivaza.global.alledor.data.di.AlleDorLocalModule_ProvideDatabaseFactory
import com.brivaza.global.alledor.data.di.AlleDorLocalModule_ProvideImageDaoFactory
import com.brivaza.global.alledor.data.di.AlleDorLocalModule_ProvideJobDaoFactory
import com.brivaza.global.alledor.data.di.AlleDorLocalModule_ProvideLocalRepositoryFactory
import com.brivaza.global.alledor.data.di.AlleDorLocalModule_ProvideRecentDaoFactory
import com.brivaza.global.alledor.data.di.AlleDorLocalModule_ProvideVideoHistoryDaoFactory
import com.brivaza.global.alledor.data.di.AlleDorRemoteModule_ProvideAlleDorServiceFactory
import com.brivaza.global.alledor.data.di.AlleDorRemoteModule_ProvideAIFashionServiceFactory
import com.brivaza.global.alledor.data.di.AlleDorRemoteModule_ProvideAIFontServiceFactory
import com.brivaza.global.alledor.data.di.AlleDorRemoteModule_ProvideAIToolServiceFactory
import com.brivaza.global.alledor.data.di.AlleDorRemoteModule_ProvideAIVideoServiceFactory
import com.brivaza.global.alledor.data.di.AlleDorRemoteModule_ProvideChatGptServiceFactory
import com.brivaza.global.alledor.data.di.AlleDorRemoteModule_ProvideGeminiServiceFactory
import com.brivaza.global.alledor.data.local.AppDatabase
import com.brivaza.global.alledor.data.local.LocalData
import com.brivaza.global.alledor.data.local.dao.AiprofileDao
import com.brivaza.global.alledor.data.local.dao.ImageDao
import com.brivaza.global.alledor.data.local.dao.JobDao
import com.brivaza.global.alledor.data.local.dao.RecentDao
import com.brivaza.global.alledor.data.local.dao.VideoHistoryDao
import com.brivaza.global.alledor.data.remote.DataRepository
import com.brivaza.global.alledor.data.remote.DataRepositorySource
import com.brivaza.global.alledor.data.remote.RemoteData
import com.brivaza.global.alledor.data.remote.ServiceGenerator
import com.brivaza.global.alledor.data.remote.di.AppModule
import com.brivaza.global.alledor.data.remote.di.AppModule_ProvideCoroutineContextFactory
import com.brivaza.global.alledor.data.remote.di.AppModule_ProvideNetworkConnectivityFactory
import com.brivaza.global.alledor.data.remote.service.AlleDorDataSource
import com.brivaza.global.alledor.data.remote.service.AlleDorService
import com.brivaza.global.alledor.data.remote.service.AIToolService
import com.brivaza.global.alledor.data.remote.service.AIVideoService
import com.brivaza.global.alledor.data.remote.service.AiFashionService
import com.brivaza.global.alledor.data.remote.service.AiFontService
import com.brivaza.global.alledor.data.remote.service.ChatGptDataSource
import com.brivaza.global.alledor.data.remote.service.ChatGptService
import com.brivaza.global.alledor.data.remote.service.GeminiDataSource
import com.brivaza.global.alledor.data.remote.service.GeminiService
import com.brivaza.global.alledor.data.repository.AlleDorRepositoryImpl
import com.brivaza.global.alledor.data.repository.AIToolRepositoryImpl
import com.brivaza.global.alledor.data.repository.ChatGptRepositoryImpl
import com.brivaza.global.alledor.data.repository.GeminiRepositoryImpl
import com.brivaza.global.alledor.data.repository.JobRepositoryImpl
import com.brivaza.global.alledor.domain.repository.AlleDorRepository
import com.brivaza.global.alledor.domain.repository.AIToolRepository
import com.brivaza.global.alledor.domain.repository.ChatGptRepository
import com.brivaza.global.alledor.domain.repository.GeminiRepository
import com.brivaza.global.alledor.domain.repository.JobRepository
import com.brivaza.global.alledor.domain.usecase.CreateScriptUseCase
import com.brivaza.global.alledor.domain.usecase.GetAlleDorUseCase
import com.brivaza.global.alledor.domain.usecase.GetArtForCreateVideoUseCase
import com.brivaza.global.alledor.domain.usecase.aitool.AIToolUseCase
import com.brivaza.global.alledor.domain.usecase.imagehistory.AddImageUseCase
import com.brivaza.global.alledor.domain.usecase.imagehistory.DeleteImageUseCase
import com.brivaza.global.alledor.domain.usecase.imagehistory.GetAllImageUseCase
import com.brivaza.global.alledor.domain.usecase.img2img.GenerateImageUsecase
import com.brivaza.global.alledor.domain.usecase.img2img.GetTokenUseCase
import com.brivaza.global.alledor.domain.usecase.recent.AddRecentUseCase
import com.brivaza.global.alledor.domain.usecase.recent.DeleteAllRecentUseCase
import com.brivaza.global.alledor.domain.usecase.recent.GetAllRecentUseCase
import com.brivaza.global.alledor.domain.usecase.videohistory.AddVideoHistoryUseCase
import com.brivaza.global.alledor.domain.usecase.videohistory.DeleteVideoHistoryUseCase
import com.brivaza.global.alledor.domain.usecase.videohistory.GetVideoHistoryUseCase
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.ui.main.ailogo.AILogoViewModel
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureViewModel
import com.brivaza.global.alledor.ui.main.videonew.worker.VideoGenerationWorker
import com.brivaza.global.alledor.ui.main.videonew.worker.VideoGenerationWorker_AssistedFactory
import com.brivaza.global.alledor.ui.main.videonew.worker.VideoJobManager
import com.brivaza.global.alledor.ui.viewmodel.AIToolViewModel
import com.brivaza.global.alledor.ui.viewmodel.GeneratePhotoViewmodel
import com.brivaza.global.alledor.ui.viewmodel.HistoryViewModel
import com.brivaza.global.alledor.ui.viewmodel.HomeViewModel
import com.brivaza.global.alledor.ui.viewmodel.RecentPromptViewModel
import com.brivaza.global.alledor.ui.viewmodel.SplashNewViewModel
import com.brivaza.global.alledor.ui.viewmodel.VideoViewModel
import com.brivaza.global.alledor.util.NetworkConnectivity

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.SingleCheck

import kotlin.coroutines.CoroutineContext

import app.network.ServerBaseInterceptor

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

@DaggerGenerated
class DaggerApplication_HiltComponents_SingletonC {
    /**
     * Holds the two module instances that SingletonCImpl takes as constructor arguments; both
     * start null here, while SingletonCImpl declares them non-null, so each must be set before a
     * component is built from them.
     */
    class Builder {
        var appModule: AppModule? = null

        var applicationContextModule: ApplicationContextModule? = null
    }

    /**
     * Application-wide component, and the root every other component in this file keeps a
     * reference to. All singleton providers are created in init, and the objects they supply are
     * built only when get() is first called on them.
     */
    class SingletonCImpl(
        val appModule: AppModule,
        val applicationContextModule: ApplicationContextModule
    ) : Application_HiltComponents.SingletonC() {
        var alleDorRepositoryBindingProvider: Provider<*>? = null

        var chatGptRepositoryBindingProvider: Provider<*>? = null

        var geminiRepositoryBindingProvider: Provider<*>? = null

        var aiToolRepositoryBindingProvider: Provider<*>? = null

        var jobRepositoryBindingProvider: Provider<*>? = null

        var dataRepositoryBindingProvider: Provider<*>? = null

        /**
         * Self-reference captured so that builders created from this component (see c()) receive
         * the same instance that the providers use.
         */
        val singletonC: SingletonCImpl = this

        /**
         * Each provider below is filled in init with a SwitchingProvider keyed by an id; the
         * id-to-object mapping lives in the when block of SwitchingProvider.get(), so a field and
         * its id must be changed together.
         */
        val loggingInterceptorProvider: Provider<*>

        val okHttpClientProvider: Provider<*>

        val gsonProvider: Provider<*>

        val aiToolRetrofitProvider: Provider<*>

        val aiToolServiceProvider: Provider<*>

        val aiVideoRetrofitProvider: Provider<*>

        val aiVideoServiceProvider: Provider<*>

        val aiFashionRetrofitProvider: Provider<*>

        val aiFashionServiceProvider: Provider<*>

        val aiFontRetrofitProvider: Provider<*>

        val aiFontServiceProvider: Provider<*>

        val aiToolRepositoryProvider: Provider<*>

        val appDatabaseProvider: Provider<*>

        val jobDaoProvider: Provider<*>

        val jobRepositoryProvider: Provider<*>

        val workerFactoryProvider: Provider<*>

        val serviceGeneratorProvider: Provider<*>

        val networkConnectivityProvider: Provider<*>

        val localDataProvider: Provider<*>

        val coroutineContextProvider: Provider<*>

        val remoteDataRepositoryProvider: Provider<*>

        val imageDaoProvider: Provider<*>

        val videoHistoryDaoProvider: Provider<*>

        val recentDaoProvider: Provider<*>

        val alleDorRetrofitProvider: Provider<*>

        val alleDorServiceProvider: Provider<*>

        val aiprofileDaoProvider: Provider<*>

        val alleDorRepositoryProvider: Provider<*>

        val chatGptRetrofitProvider: Provider<*>

        val chatGptServiceProvider: Provider<*>

        val chatGptRepositoryProvider: Provider<*>

        val geminiRetrofitProvider: Provider<*>

        val geminiServiceProvider: Provider<*>

        val geminiRepositoryProvider: Provider<*>

        /**
         * Assignment order here does not matter for construction, because SwitchingProvider's
         * constructor only stores the component and the id; dependencies are looked up through
         * singletonC only when get() runs.
         */
        init {
            // Ids 5, 4 and 6 supply the logging interceptor, the OkHttp client and Gson, which the
            // Retrofit branches (3, 8, 26, 30, 33) read when they are built.
            loggingInterceptorProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 5))
            okHttpClientProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 4))
            gsonProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 6))
            aiToolRetrofitProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 3))
            // Each service provider is paired with its own Retrofit provider: service id 2 reads
            // Retrofit id 3, 7 reads 8, 9 reads 10, 11 reads 12.
            aiToolServiceProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 2))
            aiVideoRetrofitProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 8))
            aiVideoServiceProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 7))
            aiFashionRetrofitProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 10))
            aiFashionServiceProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 9))
            aiFontRetrofitProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 12))
            aiFontServiceProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 11))
            // Id 1 builds the tool repository from the four service providers above, so its first
            // get() causes services 2, 7, 9 and 11 to be built as well.
            aiToolRepositoryProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 1))
            // Database id 15 is read by every DAO provider (14, 22, 23, 24, 27), so all DAOs are
            // obtained from the same appDatabaseProvider.
            appDatabaseProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 15))
            jobDaoProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 14))
            // Job repository id 13 needs DAO id 14, which in turn needs database id 15.
            jobRepositoryProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 13))
            // Single-check holder for the worker factory, starting uninitialized
            val provider = SwitchingProvider<Any>(this, 0)
            val check = SingleCheck<Any>()
            check.b = SingleCheck.c
            check.a = provider
            workerFactoryProvider = check
            // Ids 17 to 20 are the four inputs to the data repository built by id 16.
            serviceGeneratorProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 17))
            networkConnectivityProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 18))
            localDataProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 19))
            coroutineContextProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 20))
            remoteDataRepositoryProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 16))
            imageDaoProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 22))
            videoHistoryDaoProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 23))
            recentDaoProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 24))
            alleDorRetrofitProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 26))
            alleDorServiceProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 25))
            aiprofileDaoProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 27))
            // Id 21 combines three DAOs, the gallery service (id 25, backed by Retrofit id 26) and
            // the profile DAO (id 27).
            alleDorRepositoryProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 21))
            chatGptRetrofitProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 30))
            chatGptServiceProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 29))
            // The two chat repositories follow the same three-step chain: repository id 28 reads
            // service 29 which reads Retrofit 30, and repository 31 reads service 32 which reads
            // Retrofit 33.
            chatGptRepositoryProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 28))
            geminiRetrofitProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 33))
            geminiServiceProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 32))
            geminiRepositoryProvider = DoubleCheck.b(SwitchingProvider<Any>(this, 31))
        }

        /**
         * Installs a HiltWorkerFactory on the application whose map has one entry, pairing the
         * worker provider (id 0) with VideoGenerationWorker's class name; a worker class missing
         * from this map is not built through this factory.
         */
        override fun injectApplication(application: Application) {
            val map = ImmutableMap.p(workerFactoryProvider, "com.brivaza.global.alledor.ui.main.videonew.worker.VideoGenerationWorker")
            // The factory is assigned to application.workerFactory, so it only affects workers
            // created after injectApplication has run.
            application.workerFactory = HiltWorkerFactory(map)
        }

        override fun b(): Set<*> {
            return ImmutableSet.x<Any>()
        }

        /**
         * Starts the activity-retained level; each call returns a new builder that carries this
         * singleton component down to the components it builds.
         */
        override fun c(): ActivityRetainedComponentBuilder {
            return ActivityRetainedCBuilder(singletonC)
        }

        companion object {
            /**
             * Builds a new AIToolUseCase on each call, wrapping the repository from provider id 1;
             * the video worker factory and the view models with ids 0 to 3 all go through here, so
             * they each receive their own use-case object around the repository that provider
             * supplies.
             */
            @JvmStatic
            fun createAIToolUseCase(singletonC: SingletonCImpl): AIToolUseCase {
                return AIToolUseCase(singletonC.aiToolRepositoryProvider.get() as AIToolRepository)
            }
        }

        /**
         * Single provider class for every singleton binding; id selects which object get() builds,
         * and singletonC gives access to the other providers it depends on.
         */
        class SwitchingProvider<T>(val singletonC: SingletonCImpl, val id: Int) : Provider<T> {
            /**
             * Builds the object for this id; the result is cast to T without a check, so a wrong
             * id-to-field pairing fails only later, when a caller casts the value (for example to
             * Retrofit) and gets a ClassCastException.
             */
            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
                return when (id) {
                    // Id 0 returns a factory object rather than a worker; each call to its method
                    // builds a new VideoGenerationWorker from the given context and parameters, a
                    // fresh AIToolUseCase and the job repository from id 13.
                    0 -> object : VideoGenerationWorker_AssistedFactory {
                        override fun a(context: Context, parameters: WorkerParameters): VideoGenerationWorker {
                            return VideoGenerationWorker(context, parameters, createAIToolUseCase(singletonC),
                                    singletonC.jobRepositoryProvider.get() as JobRepository)
                        }
                    }
                    // Argument order must match AIToolRepositoryImpl's constructor: tool, video,
                    // fashion, then font service, from ids 2, 7, 9 and 11.
                    1 -> AIToolRepositoryImpl(singletonC.aiToolServiceProvider.get() as AIToolService,
                            singletonC.aiVideoServiceProvider.get() as AIVideoService,
                            singletonC.aiFashionServiceProvider.get() as AiFashionService,
                            singletonC.aiFontServiceProvider.get() as AiFontService)
                    2 -> AlleDorRemoteModule_ProvideAIToolServiceFactory.provideAIToolService(singletonC.aiToolRetrofitProvider.get() as Retrofit)
                    // Id 3 is the Retrofit for the tool service, using the shared OkHttp client
                    // (id 4), a converter built on the shared Gson (id 6) and the app's
                    // CallAdapterFactory; branch 8 repeats this setup for the video service as a
                    // separate Retrofit instance.
                    3 -> {
                        val client = singletonC.okHttpClientProvider.get() as OkHttpClient
                        val gson = singletonC.gsonProvider.get() as Gson
                        val retrofit = Retrofit.Builder().client(client)
                                .baseUrl("https://203.0.113.10:5000/now/v1/")
                                .addConverterFactory(GsonConverterFactory.create(gson))
                                .addCallAdapterFactory(CallAdapterFactory()).build()
                        Preconditions.c(retrofit)
                        retrofit
                    }
                    // Id 4 is the OkHttp client used by the Retrofit branches 3, 8, 26, 30 and 33.
                    // OkHttp runs application interceptors in the order they were added, so each
                    // request passes ServerBaseInterceptor, then the logging interceptor, then
                    // ClientInterceptor.
                    4 -> {
                        val interceptor = singletonC.loggingInterceptorProvider.get() as HttpLoggingInterceptor
                        val builder = OkHttpClient.Builder().addInterceptor(ServerBaseInterceptor).addInterceptor(interceptor)
                        val unit = TimeUnit.MINUTES
                        // Timeouts are given in minutes: a connection attempt may take up to 2, a
                        // read up to 10 and a write up to 2 before the call fails.
                        val client = builder.connectTimeout(2L, unit).readTimeout(10L, unit)
                                .writeTimeout(2L, unit)
                                .addInterceptor(ClientInterceptor()).build()
                        Preconditions.c(client)
                        client
                    }
                    // Id 5 is a logging interceptor set to Level.NONE, so although it sits in the
                    // client's chain it logs neither headers nor bodies; raising the level here
                    // changes logging for every client that uses id 4.
                    5 -> {
                        val interceptor = HttpLoggingInterceptor()
                        interceptor.level = HttpLoggingInterceptor.Level.NONE
                        interceptor
                    }
                    // Id 6 is the single Gson used by all converters; serializeNulls makes null
                    // fields appear as JSON null in request bodies instead of being left out.
                    6 -> {
                        val gson = Gson().newBuilder().serializeNulls().create()
                        Preconditions.c(gson)
                        gson
                    }
                    7 -> AlleDorRemoteModule_ProvideAIVideoServiceFactory.provideAIVideoService(singletonC.aiVideoRetrofitProvider.get() as Retrofit)
                    8 -> {
                        val client = singletonC.okHttpClientProvider.get() as OkHttpClient
                        val gson = singletonC.gsonProvider.get() as Gson
                        val retrofit = Retrofit.Builder().client(client)
                                .baseUrl("https://203.0.113.10:5000/now/v1/")
                                .addConverterFactory(GsonConverterFactory.create(gson))
                                .addCallAdapterFactory(CallAdapterFactory()).build()
                        Preconditions.c(retrofit)
                        retrofit
                    }
                    9 -> AlleDorRemoteModule_ProvideAIFashionServiceFactory.provideAIFashionService(singletonC.aiFashionRetrofitProvider.get() as Retrofit)
                    // Ids 10 and 12 take their client from CommonModule.provideClient() instead of
                    // the shared client from id 4, so the interceptors and timeouts set in branch
                    // 4 are not applied to the fashion and font services.
                    10 -> {
                        val gson = singletonC.gsonProvider.get() as Gson
                        val retrofit = Retrofit.Builder().client(CommonModule.provideClient())
                                .baseUrl("https://203.0.113.10:5000/now/v1/")
                                .addConverterFactory(GsonConverterFactory.create(gson))
                                .addCallAdapterFactory(CallAdapterFactory()).build()
                        Preconditions.c(retrofit)
                        retrofit
                    }
                    11 -> AlleDorRemoteModule_ProvideAIFontServiceFactory.provideAIFontService(singletonC.aiFontRetrofitProvider.get() as Retrofit)
                    // Id 12 differs from id 10 only in its base URL; the font service (id 11) is
                    // built on it.
                    12 -> {
                        val gson = singletonC.gsonProvider.get() as Gson
                        val retrofit = Retrofit.Builder().client(CommonModule.provideClient())
                                .baseUrl("https://assistant.example/")
                                .addConverterFactory(GsonConverterFactory.create(gson))
                                .addCallAdapterFactory(CallAdapterFactory()).build()
                        Preconditions.c(retrofit)
                        retrofit
                    }
                    13 -> JobRepositoryImpl(singletonC.jobDaoProvider.get() as JobDao)
                    14 -> AlleDorLocalModule_ProvideJobDaoFactory.provideJobDao(singletonC.appDatabaseProvider.get() as AppDatabase)
                    // Id 15 builds the database from the application context read from
                    // applicationContextModule; every DAO branch depends on this one.
                    15 -> {
                        val context = singletonC.applicationContextModule.a
                        Preconditions.c(context)
                        AlleDorLocalModule_ProvideDatabaseFactory.provideDatabase(context)
                    }
                    // Id 16 builds a new RemoteData from the service generator (17) and network
                    // connectivity (18) and passes it to DataRepository together with local data
                    // (19) and the coroutine context (20); view models receive this object through
                    // the DataRepositorySource type.
                    16 -> DataRepository(RemoteData(singletonC.serviceGeneratorProvider.get() as ServiceGenerator,
                            singletonC.networkConnectivityProvider.get() as NetworkConnectivity),
                            singletonC.localDataProvider.get() as LocalData,
                            singletonC.coroutineContextProvider.get() as CoroutineContext)
                    17 -> ServiceGenerator()
                    // Network connectivity is produced from the app module together with the
                    // application context.
                    18 -> {
                        val appModule = singletonC.appModule
                        val context = singletonC.applicationContextModule.a
                        Preconditions.c(context)
                        AppModule_ProvideNetworkConnectivityFactory.provideNetworkConnectivity(appModule, context)
                    }
                    19 -> {
                        val context = singletonC.applicationContextModule.a
                        Preconditions.c(context)
                        AlleDorLocalModule_ProvideLocalRepositoryFactory.provideLocalRepository(context)
                    }
                    20 -> AppModule_ProvideCoroutineContextFactory.provideCoroutineContext(singletonC.appModule)
                    // Id 21 wraps the gallery service in a new AlleDorDataSource before handing it
                    // to the repository, next to the image, video-history, recent and profile
                    // DAOs.
                    21 -> AlleDorRepositoryImpl(singletonC.imageDaoProvider.get() as ImageDao,
                            singletonC.videoHistoryDaoProvider.get() as VideoHistoryDao,
                            singletonC.recentDaoProvider.get() as RecentDao,
                            AlleDorDataSource(singletonC.alleDorServiceProvider.get() as AlleDorService),
                            singletonC.aiprofileDaoProvider.get() as AiprofileDao)
                    22 -> AlleDorLocalModule_ProvideImageDaoFactory.provideImageDao(singletonC.appDatabaseProvider.get() as AppDatabase)
                    23 -> AlleDorLocalModule_ProvideVideoHistoryDaoFactory.provideVideoHistoryDao(singletonC.appDatabaseProvider.get() as AppDatabase)
                    24 -> AlleDorLocalModule_ProvideRecentDaoFactory.provideRecentDao(singletonC.appDatabaseProvider.get() as AppDatabase)
                    25 -> AlleDorRemoteModule_ProvideAlleDorServiceFactory.provideAlleDorService(singletonC.alleDorRetrofitProvider.get() as Retrofit)
                    // Id 26 is the gallery Retrofit; like 30 and 33 it uses the shared client from
                    // id 4 and Gson from id 6, and only the base URL changes.
                    26 -> {
                        val client = singletonC.okHttpClientProvider.get() as OkHttpClient
                        val gson = singletonC.gsonProvider.get() as Gson
                        val retrofit = Retrofit.Builder().client(client)
                                .baseUrl("https://gallery.example/")
                                .addConverterFactory(GsonConverterFactory.create(gson))
                                .addCallAdapterFactory(CallAdapterFactory()).build()
                        Preconditions.c(retrofit)
                        retrofit
                    }
                    27 -> AlleDorLocalModule_ProvideAiprofileDaoFactory.provideAiprofileDao(singletonC.appDatabaseProvider.get() as AppDatabase)
                    // Ids 28 and 31 each wrap their service in a new data-source object and pass
                    // that to the repository, so the repository never receives the Retrofit
                    // service itself.
                    28 -> ChatGptRepositoryImpl(ChatGptDataSource(singletonC.chatGptServiceProvider.get() as ChatGptService))
                    29 -> AlleDorRemoteModule_ProvideChatGptServiceFactory.provideChatGptService(singletonC.chatGptRetrofitProvider.get() as Retrofit)
                    30 -> {
                        val client = singletonC.okHttpClientProvider.get() as OkHttpClient
                        val gson = singletonC.gsonProvider.get() as Gson
                        val retrofit = Retrofit.Builder().client(client)
                                .baseUrl("https://api.openai.com/v1/")
                                .addConverterFactory(GsonConverterFactory.create(gson))
                                .addCallAdapterFactory(CallAdapterFactory()).build()
                        Preconditions.c(retrofit)
                        retrofit
                    }
                    31 -> GeminiRepositoryImpl(GeminiDataSource(singletonC.geminiServiceProvider.get() as GeminiService))
                    32 -> AlleDorRemoteModule_ProvideGeminiServiceFactory.provideGeminiService(singletonC.geminiRetrofitProvider.get() as Retrofit)
                    33 -> {
                        val client = singletonC.okHttpClientProvider.get() as OkHttpClient
                        val gson = singletonC.gsonProvider.get() as Gson
                        val retrofit = Retrofit.Builder().client(client)
                                .baseUrl("https://generativelanguage.googleapis.com/")
                                .addConverterFactory(GsonConverterFactory.create(gson))
                                .addCallAdapterFactory(CallAdapterFactory()).build()
                        Preconditions.c(retrofit)
                        retrofit
                    }
                    else -> throw AssertionError(id)
                } as T
            }
        }
    }

    /**
     * Service-level component with no bindings of its own.
     */
    class ServiceCImpl : Application_HiltComponents.ServiceC()

    /**
     * Component that lives across configuration changes of one activity; it supplies the retained
     * lifecycle and opens activity components that share it.
     */
    class ActivityRetainedCImpl(val singletonC: SingletonCImpl) : Application_HiltComponents.ActivityRetainedC() {
        val activityRetainedCImpl: ActivityRetainedCImpl = this

        /**
         * The lifecycle provider's get() returns a new RetainedLifecycleImpl, and b() hands it out
         * as an ActivityRetainedLifecycle.
         */
        val lifecycleProvider: Provider<*> = DoubleCheck.b(SwitchingProvider<Any>())

        /**
         * Each call returns a new ActivityCBuilder tied to this retained component and the
         * singleton root.
         */
        override fun a(): ActivityComponentBuilder {
            return ActivityCBuilder(singletonC, activityRetainedCImpl)
        }

        override fun b(): ActivityRetainedLifecycle {
            return lifecycleProvider.get() as ActivityRetainedLifecycle
        }

        /**
         * Needs no id because it supplies only one kind of object.
         */
        class SwitchingProvider<T> : Provider<T> {
            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
                return RetainedLifecycleImpl() as T
            }
        }
    }

    /**
     * Per-view-model component; its ten view-model providers are not wrapped like the singleton
     * ones, so each get() constructs a new view model, while the repositories and services it
     * receives come from the singleton providers.
     */
    class ViewModelCImpl(
        val singletonC: SingletonCImpl,
        activityRetainedC: ActivityRetainedCImpl
    ) : Application_HiltComponents.ViewModelC() {
        /**
         * Provider ids 0 to 9 follow the order of the when branches in this class's
         * SwitchingProvider; the a() method below exposes each provider under its class name.
         */
        val ailogoViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonC, this, 0)

        val aiSignatureViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonC, this, 1)

        val aiToolViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonC, this, 2)

        val generatePhotoViewmodelProvider: Provider<*> = SwitchingProvider<Any>(singletonC, this, 3)

        val historyViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonC, this, 4)

        val homeViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonC, this, 5)

        val mainViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonC, this, 6)

        val recentPromptViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonC, this, 7)

        val splashNewViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonC, this, 8)

        val videoViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonC, this, 9)

        /**
         * Maps each view model's fully qualified class name to its provider; a view model listed
         * here but missing from ActivityCImpl.a(), or the reverse, will not be resolved through
         * this component.
         */
        override fun a(): LazyClassKeyMap<*> {
            val builder: ImmutableMap.Builder<String, Any> = ImmutableMap.c()
            builder.c("com.brivaza.global.alledor.ui.main.ailogo.AILogoViewModel", ailogoViewModelProvider)
            builder.c("com.brivaza.global.alledor.ui.main.aisignature.AISignatureViewModel", aiSignatureViewModelProvider)
            builder.c("com.brivaza.global.alledor.ui.viewmodel.AIToolViewModel", aiToolViewModelProvider)
            builder.c("com.brivaza.global.alledor.ui.viewmodel.GeneratePhotoViewmodel", generatePhotoViewmodelProvider)
            builder.c("com.brivaza.global.alledor.ui.viewmodel.HistoryViewModel", historyViewModelProvider)
            builder.c("com.brivaza.global.alledor.ui.viewmodel.HomeViewModel", homeViewModelProvider)
            builder.c("com.brivaza.global.alledor.ui.main.MainViewModel", mainViewModelProvider)
            builder.c("com.brivaza.global.alledor.ui.viewmodel.RecentPromptViewModel", recentPromptViewModelProvider)
            builder.c("com.brivaza.global.alledor.ui.viewmodel.SplashNewViewModel", splashNewViewModelProvider)
            builder.c("com.brivaza.global.alledor.ui.viewmodel.VideoViewModel", videoViewModelProvider)
            val map = builder.a(true)
            return LazyClassKeyMap(map)
        }

        override fun b(): Map<*, *> {
            return ImmutableMap.o<Any, Any>()
        }

        /**
         * Builds view models by id; both singletonC and viewModelCImpl.singletonC refer to the
         * same root component, because ViewModelCImpl passes its own singletonC when creating
         * these providers.
         */
        class SwitchingProvider<T>(
            val singletonC: SingletonCImpl,
            val viewModelCImpl: ViewModelCImpl,
            val id: Int
        ) : Provider<T> {
            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
                // Ids 0 and 1 need only a fresh AIToolUseCase; id 6 needs no arguments.
                return when (id) {
                    0 -> AILogoViewModel(SingletonCImpl.createAIToolUseCase(singletonC))
                    1 -> AISignatureViewModel(SingletonCImpl.createAIToolUseCase(singletonC))
                    // Id 2 also builds a new VideoJobManager from the application context and the
                    // job repository, so the view model and its manager both read from
                    // jobRepositoryProvider.
                    2 -> {
                        val aiToolUseCase = SingletonCImpl.createAIToolUseCase(singletonC)
                        val jobRepository = singletonC.jobRepositoryProvider.get() as JobRepository
                        val dataRepositorySource = singletonC.remoteDataRepositoryProvider.get() as DataRepositorySource
                        val viewModelSingletonC = viewModelCImpl.singletonC
                        val context = viewModelSingletonC.applicationContextModule.a
                        Preconditions.c(context)
                        val managerJobRepository = viewModelSingletonC.jobRepositoryProvider.get() as JobRepository
                        val videoJobManager = VideoJobManager(context, managerJobRepository)
                        AIToolViewModel(aiToolUseCase, jobRepository, dataRepositorySource, videoJobManager)
                    }
                    3 -> {
                        val dataRepositorySource = singletonC.remoteDataRepositoryProvider.get() as DataRepositorySource
                        GeneratePhotoViewmodel(dataRepositorySource, SingletonCImpl.createAIToolUseCase(singletonC))
                    }
                    // Id 4 calls alleDorRepositoryProvider six times, once per use case; each use
                    // case gets whatever that provider returns.
                    4 -> {
                        val viewModelSingletonC = viewModelCImpl.singletonC
                        HistoryViewModel(
                            AddImageUseCase(viewModelSingletonC.alleDorRepositoryProvider.get() as AlleDorRepository),
                            GetAllImageUseCase(viewModelSingletonC.alleDorRepositoryProvider.get() as AlleDorRepository),
                            DeleteImageUseCase(viewModelSingletonC.alleDorRepositoryProvider.get() as AlleDorRepository),
                            AddVideoHistoryUseCase(viewModelSingletonC.alleDorRepositoryProvider.get() as AlleDorRepository),
                            GetVideoHistoryUseCase(viewModelSingletonC.alleDorRepositoryProvider.get() as AlleDorRepository),
                            DeleteVideoHistoryUseCase(viewModelSingletonC.alleDorRepositoryProvider.get() as AlleDorRepository))
                    }
                    // Id 5 wraps the gallery repository in three use cases and adds the data
                    // repository from id 16.
                    5 -> {
                        val viewModelSingletonC = viewModelCImpl.singletonC
                        val getAlleDorUseCase = GetAlleDorUseCase(viewModelSingletonC.alleDorRepositoryProvider.get() as AlleDorRepository)
                        val getTokenUseCase = GetTokenUseCase(viewModelSingletonC.alleDorRepositoryProvider.get() as AlleDorRepository)
                        val generateImageUsecase = GenerateImageUsecase(viewModelSingletonC.alleDorRepositoryProvider.get() as AlleDorRepository)
                        val dataRepositorySource = singletonC.remoteDataRepositoryProvider.get() as DataRepositorySource
                        HomeViewModel(getAlleDorUseCase, getTokenUseCase, generateImageUsecase, dataRepositorySource)
                    }
                    6 -> MainViewModel()
                    // Id 7 builds the add, get-all and delete-all recent use cases, all over the
                    // gallery repository.
                    7 -> {
                        val viewModelSingletonC = viewModelCImpl.singletonC
                        RecentPromptViewModel(
                            AddRecentUseCase(viewModelSingletonC.alleDorRepositoryProvider.get() as AlleDorRepository),
                            GetAllRecentUseCase(viewModelSingletonC.alleDorRepositoryProvider.get() as AlleDorRepository),
                            DeleteAllRecentUseCase(viewModelSingletonC.alleDorRepositoryProvider.get() as AlleDorRepository))
                    }
                    // Id 8 needs only the data repository.
                    8 -> SplashNewViewModel(singletonC.remoteDataRepositoryProvider.get() as DataRepositorySource)
                    // Id 9 builds a script use case from both chat repositories (ids 28 and 31)
                    // and an art use case from the gallery repository.
                    9 -> {
                        val viewModelSingletonC = viewModelCImpl.singletonC
                        val createScriptUseCase = CreateScriptUseCase(
                            viewModelSingletonC.chatGptRepositoryProvider.get() as ChatGptRepository,
                            viewModelSingletonC.geminiRepositoryProvider.get() as GeminiRepository)
                        val getArtForCreateVideoUseCase = GetArtForCreateVideoUseCase(
                            viewModelCImpl.singletonC.alleDorRepositoryProvider.get() as AlleDorRepository)
                        val dataRepositorySource = singletonC.remoteDataRepositoryProvider.get() as DataRepositorySource
                        VideoViewModel(createScriptUseCase, getArtForCreateVideoUseCase, dataRepositorySource)
                    }
                    else -> throw AssertionError(id)
                } as T
            }
        }
    }

    /**
     * Activity-level component; it tells the view-model factory which classes it handles and opens
     * fragment components.
     */
    class ActivityCImpl(
        val singletonC: SingletonCImpl,
        val activityRetainedC: ActivityRetainedCImpl
    ) : Application_HiltComponents.ActivityC() {
        val activityCImpl: ActivityCImpl = this

        /**
         * Builds the set of view-model class names, each mapped to true, and pairs it with a new
         * ViewModelCBuilder; a new map and builder are made on every call, and FragmentCImpl
         * reuses this method.
         */
        override fun a(): DefaultViewModelFactories.InternalFactoryFactory {
            val builder: ImmutableMap.Builder<String, Boolean> = ImmutableMap.c()
            builder.c("com.brivaza.global.alledor.ui.main.ailogo.AILogoViewModel", true)
            builder.c("com.brivaza.global.alledor.ui.main.aisignature.AISignatureViewModel", true)
            builder.c("com.brivaza.global.alledor.ui.viewmodel.AIToolViewModel", true)
            builder.c("com.brivaza.global.alledor.ui.viewmodel.GeneratePhotoViewmodel", true)
            builder.c("com.brivaza.global.alledor.ui.viewmodel.HistoryViewModel", true)
            builder.c("com.brivaza.global.alledor.ui.viewmodel.HomeViewModel", true)
            builder.c("com.brivaza.global.alledor.ui.main.MainViewModel", true)
            builder.c("com.brivaza.global.alledor.ui.viewmodel.RecentPromptViewModel", true)
            builder.c("com.brivaza.global.alledor.ui.viewmodel.SplashNewViewModel", true)
            builder.c("com.brivaza.global.alledor.ui.viewmodel.VideoViewModel", true)
            val map = builder.a(true)
            val viewModelKeys = LazyClassKeyMap(map)
            // The builder receives the singleton and retained components, which every
            // ViewModelCImpl it builds will use.
            val viewModelCBuilder = ViewModelCBuilder(singletonC, activityRetainedC)
            return DefaultViewModelFactories.InternalFactoryFactory(viewModelKeys, viewModelCBuilder)
        }

        /**
         * Each call returns a new FragmentCBuilder carrying this activity component so fragments
         * can reach its view-model factory.
         */
        override fun b(): FragmentComponentBuilder {
            return FragmentCBuilder(singletonC, activityRetainedC, activityCImpl)
        }
    }

    /**
     * View-level component with no bindings of its own.
     */
    class ViewCImpl : Application_HiltComponents.ViewC()

    /**
     * Fragment component; it exposes no bindings of its own beyond the view-model factory.
     */
    class FragmentCImpl(
        singletonC: SingletonCImpl,
        activityRetainedC: ActivityRetainedCImpl,
        val activityC: ActivityCImpl
    ) : Application_HiltComponents.FragmentC() {
        /**
         * Delegates to the owning activity component, so fragments resolve the same ten view-model
         * classes as their activity.
         */
        override fun a(): DefaultViewModelFactories.InternalFactoryFactory {
            return activityC.a()
        }
    }

    /**
     * Component for views inside fragments; it has no bindings of its own.
     */
    class ViewWithFragmentCImpl : Application_HiltComponents.ViewWithFragmentC()

    /**
     * Builder for the service component; it adds no state.
     */
    class ServiceCBuilder : Application_HiltComponents.ServiceC.Builder

    /**
     * Collects the saved-state handle and the lifecycle before build(); the component it returns
     * is built only from the two parent components held here.
     */
    class ViewModelCBuilder(
        val singletonC: SingletonCImpl,
        val activityRetainedC: ActivityRetainedCImpl
    ) : Application_HiltComponents.ViewModelC.Builder {
        var savedStateHandle: SavedStateHandle? = null

        var lifecycle: RetainedLifecycleImpl? = null

        /**
         * Setters store the value and return this so calls can be chained before build().
         */
        override fun a(savedStateHandle: SavedStateHandle?): ViewModelComponentBuilder {
            this.savedStateHandle = savedStateHandle
            return this
        }

        override fun b(lifecycle: RetainedLifecycleImpl?): ViewModelComponentBuilder {
            this.lifecycle = lifecycle
            return this
        }

        /**
         * The handle and lifecycle are passed to Preconditions.a together with their expected
         * types before the component is created.
         */
        override fun build(): ViewModelComponent {
            Preconditions.a(SavedStateHandle::class.java, savedStateHandle)
            Preconditions.a(ViewModelLifecycle::class.java, lifecycle)
            return ViewModelCImpl(singletonC, activityRetainedC)
        }
    }

    class ViewCBuilder : Application_HiltComponents.ViewC.Builder

    class ViewWithFragmentCBuilder : Application_HiltComponents.ViewWithFragmentC.Builder

    /**
     * Collects the fragment before build(); the component is made from the three parents this
     * builder was created with.
     */
    class FragmentCBuilder(
        val singletonC: SingletonCImpl,
        val activityRetainedC: ActivityRetainedCImpl,
        val activityC: ActivityCImpl
    ) : Application_HiltComponents.FragmentC.Builder {
        var fragment: Fragment? = null

        /**
         * Stores the fragment and returns this for chaining.
         */
        override fun a(fragment: Fragment): FragmentComponentBuilder {
            this.fragment = fragment
            return this
        }

        /**
         * The stored fragment is passed to Preconditions.a with the Fragment type before
         * FragmentCImpl is created.
         */
        override fun build(): FragmentComponent {
            Preconditions.a(Fragment::class.java, fragment)
            return FragmentCImpl(singletonC, activityRetainedC, activityC)
        }
    }

    /**
     * Collects the activity before build(); each build returns a new ActivityCImpl sharing the
     * retained component it was given.
     */
    class ActivityCBuilder(
        val singletonC: SingletonCImpl,
        val activityRetainedC: ActivityRetainedCImpl
    ) : Application_HiltComponents.ActivityC.Builder {
        var activity: AppCompatActivity? = null

        /**
         * Stores the activity, which may be null at this point, and returns this.
         */
        override fun a(activity: AppCompatActivity?): ActivityComponentBuilder {
            this.activity = activity
            return this
        }

        /**
         * The stored activity is passed to Preconditions.a with the Activity type before
         * ActivityCImpl is created.
         */
        override fun build(): ActivityComponent {
            Preconditions.a(Activity::class.java, activity)
            return ActivityCImpl(singletonC, activityRetainedC)
        }
    }

    /**
     * Builder returned by SingletonCImpl.c(); it collects the saved-state holder before creating a
     * retained component.
     */
    class ActivityRetainedCBuilder(val singletonC: SingletonCImpl) : Application_HiltComponents.ActivityRetainedC.Builder {
        var savedStateHandleHolder: SavedStateHandleHolder? = null

        /**
         * Stores the holder, which may be null at this point, and returns this.
         */
        override fun a(savedStateHandleHolder: SavedStateHandleHolder?): ActivityRetainedComponentBuilder {
            this.savedStateHandleHolder = savedStateHandleHolder
            return this
        }

        /**
         * The holder is passed to Preconditions.a with its type, and the new ActivityRetainedCImpl
         * then takes only the singleton component.
         */
        override fun build(): ActivityRetainedComponent {
            Preconditions.a(SavedStateHandleHolder::class.java, savedStateHandleHolder)
            return ActivityRetainedCImpl(singletonC)
        }
    }
}
