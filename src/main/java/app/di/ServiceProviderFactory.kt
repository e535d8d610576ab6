/*
 * Acts as one Provider for many bindings: the component builds one instance per index and get()
 * switches on that index to construct the matching object. Dependencies come from the
 * SingletonComponent's other providers, each cast to the expected type, so a provider wired to the
 * wrong index fails with ClassCastException at get(). The branches form chains such as Retrofit to
 * service to data source to repository, and OkHttp client or Gson into Retrofit. get() keeps no
 * cache, so each call builds a new object.
 */
package app.di

import android.content.Context
import androidx.work.WorkerParameters
import com.brivaza.global.alledor.domain.repository.JobRepository
import com.google.gson.Gson
import com.brivaza.global.alledor.ui.main.videonew.worker.VideoGenerationWorker
import com.brivaza.global.alledor.ui.main.videonew.worker.VideoGenerationWorker_AssistedFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import javax.inject.Provider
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
import com.brivaza.global.alledor.data.di.AlleDorRemoteModule_ProvideAIVideoServiceFactory
import com.brivaza.global.alledor.data.di.AlleDorRemoteModule_ProvideChatFariImageServiceFactory
import com.brivaza.global.alledor.data.di.AlleDorRemoteModule_ProvideChatGptServiceFactory
import com.brivaza.global.alledor.data.di.AlleDorRemoteModule_ProvideGeminiServiceFactory
import com.brivaza.global.alledor.data.local.AppDatabase
import com.brivaza.global.alledor.data.local.LocalData
import com.brivaza.global.alledor.data.local.dao.AiprofileDao
import com.brivaza.global.alledor.data.local.dao.ImageDao
import com.brivaza.global.alledor.data.local.dao.JobDao
import com.brivaza.global.alledor.data.local.dao.RecentDao
import com.brivaza.global.alledor.data.local.dao.VideoHistoryDao
import com.brivaza.global.alledor.data.remote.ChatFariImageGenerator
import com.brivaza.global.alledor.data.remote.DataRepository
import com.brivaza.global.alledor.data.remote.RemoteData
import com.brivaza.global.alledor.data.remote.ServiceGenerator
import com.brivaza.global.alledor.data.remote.di.AppModule_ProvideCoroutineContextFactory
import com.brivaza.global.alledor.data.remote.di.AppModule_ProvideNetworkConnectivityFactory
import com.brivaza.global.alledor.data.remote.service.AlleDorDataSource
import com.brivaza.global.alledor.data.remote.service.AlleDorService
import com.brivaza.global.alledor.data.remote.service.AIVideoService
import com.brivaza.global.alledor.data.remote.service.AiFashionService
import com.brivaza.global.alledor.data.remote.service.AiFontService
import com.brivaza.global.alledor.data.remote.service.ChatFariImageService
import com.brivaza.global.alledor.data.remote.service.ChatGptDataSource
import com.brivaza.global.alledor.data.remote.service.ChatGptService
import com.brivaza.global.alledor.data.remote.service.GeminiDataSource
import com.brivaza.global.alledor.data.remote.service.GeminiService
import com.brivaza.global.alledor.data.repository.AlleDorRepositoryImpl
import com.brivaza.global.alledor.data.repository.AIToolRepositoryImpl
import com.brivaza.global.alledor.data.repository.ChatGptRepositoryImpl
import com.brivaza.global.alledor.data.repository.GeminiRepositoryImpl
import com.brivaza.global.alledor.data.repository.JobRepositoryImpl
import app.connectivity.NetworkConnectivity
import app.network.HttpClientFactory
import com.brivaza.global.alledor.data.remote.ServiceInterceptor
import app.network.ResourceCallAdapterFactory
import app.network.ServerBaseInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

// Builds the binding selected by index, reading its dependencies from the component's providers.
class ServiceProviderFactory(private val module: SingletonComponent, private val index: Int): Provider<Any> { override fun get(): Any = when (index) {
  // Returns an assisted factory rather than a worker: context and WorkerParameters are supplied at
  // create time by the caller, while the two repositories are fetched from the component on each
  // create.
  0 -> object : VideoGenerationWorker_AssistedFactory {
    override fun create(context: Context, parameters: WorkerParameters): VideoGenerationWorker =
      VideoGenerationWorker(context, parameters, module.provideRepository(), module.jobRepositoryProvider.get() as JobRepository)
  }
  // Builds a new ChatFariImageGenerator from the image service and application context, then
  // combines it with the video, fashion and font services.
  1 -> AIToolRepositoryImpl(ChatFariImageGenerator(module.chatFariImageServiceProvider.get() as ChatFariImageService, ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule)), module.aiVideoServiceProvider.get() as AIVideoService, module.aiFashionServiceProvider.get() as AiFashionService, module.aiFontServiceProvider.get() as AiFontService)
  2 -> AlleDorRemoteModule_ProvideChatFariImageServiceFactory.provideChatFariImageService(module.chatFariRetrofitProvider.get() as Retrofit)
  // The image-generation Retrofit uses its own OkHttp client with only ServerBaseInterceptor, not
  // the shared client from okHttpClientProvider.
  3 -> {
    val gson = module.gsonProvider.get() as Gson
    val builder = OkHttpClient.Builder().addInterceptor(ServerBaseInterceptor)
    val unit = TimeUnit.SECONDS
    // callTimeout bounds the whole call, so with 15 s connect plus up to 100 s read (115 s) the
    // 110 s call limit can end a slow request before the read timeout fires.
    val client = builder.connectTimeout(15L, unit).callTimeout(110L, unit).readTimeout(100L, unit).build()
    // No ResourceCallAdapterFactory is added here, unlike the other Retrofit branches, so this
    // Retrofit's service methods rely on Retrofit's built-in call adapters only.
    val retrofit = Retrofit.Builder().client(client).baseUrl("https://imagegen.example/").addConverterFactory(GsonConverterFactory.create(gson)).build()
    // Enforces the non-null contract of a provided value by throwing if null; build() returns a
    // value, so this is a formal guard.
    Preconditions.checkNotNullFromProvides(retrofit)
    retrofit
  }
  4 -> {
    // newBuilder copies the default Gson configuration, and serializeNulls makes null fields
    // appear as JSON null instead of being omitted.
    val gson = Gson().newBuilder().serializeNulls().create()
    Preconditions.checkNotNullFromProvides(gson)
    gson
  }
  5 -> AlleDorRemoteModule_ProvideAIVideoServiceFactory.provideAIVideoService(module.aiVideoRetrofitProvider.get() as Retrofit)
  // Shares the component's OkHttp client and Gson and adds ResourceCallAdapterFactory so service
  // methods can return its wrapped result type.
  6 -> {
    val client = module.okHttpClientProvider.get() as OkHttpClient
    val gson = module.gsonProvider.get() as Gson
    val retrofit = Retrofit.Builder().client(client).baseUrl("https://203.0.113.10:5000/now/v1/").addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(ResourceCallAdapterFactory()).build()
    Preconditions.checkNotNullFromProvides(retrofit)
    retrofit
  }
  7 -> {
    val interceptor = module.loggingInterceptorProvider.get() as HttpLoggingInterceptor
    val builder = OkHttpClient.Builder().addInterceptor(ServerBaseInterceptor).addInterceptor(interceptor)
    val unit = TimeUnit.MINUTES
    // OkHttp runs application interceptors in the order added, so ServiceInterceptor runs after
    // logging and its request changes are not logged; there is no call timeout, only per-phase
    // limits of 2 min connect, 10 min read and 2 min write.
    val client = builder.connectTimeout(2L, unit).readTimeout(10L, unit).writeTimeout(2L, unit).addInterceptor(ServiceInterceptor()).build()
    Preconditions.checkNotNullFromProvides(client)
    client
  }
  8 -> {
    val interceptor = HttpLoggingInterceptor()
    // Level NONE makes the interceptor a pass-through that logs nothing, so clients that include
    // it behave as if it were absent.
    interceptor.level = HttpLoggingInterceptor.Level.NONE
    interceptor
  }
  9 -> AlleDorRemoteModule_ProvideAIFashionServiceFactory.provideAIFashionService(module.aiFashionRetrofitProvider.get() as Retrofit)
  10 -> {
    val gson = module.gsonProvider.get() as Gson
    // Takes its client from HttpClientFactory.create() instead of okHttpClientProvider, so
    // interceptors and timeouts here are whatever that factory configures.
    val retrofit = Retrofit.Builder().client(HttpClientFactory.create()).baseUrl("https://203.0.113.10:5000/now/v1/").addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(ResourceCallAdapterFactory()).build()
    Preconditions.checkNotNullFromProvides(retrofit)
    retrofit
  }
  11 -> AlleDorRemoteModule_ProvideAIFontServiceFactory.provideAIFontService(module.aiFontRetrofitProvider.get() as Retrofit)
  12 -> {
    val gson = module.gsonProvider.get() as Gson
    // Same host as the branch with custom timeouts, but this one uses the factory client and adds
    // ResourceCallAdapterFactory, so the two Retrofits are not interchangeable.
    val retrofit = Retrofit.Builder().client(HttpClientFactory.create()).baseUrl("https://imagegen.example/").addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(ResourceCallAdapterFactory()).build()
    Preconditions.checkNotNullFromProvides(retrofit)
    retrofit
  }
  13 -> JobRepositoryImpl(module.jobDaoProvider.get() as JobDao)
  // All DAO branches pull from appDatabaseProvider, so they share whatever database instance that
  // provider returns.
  14 -> AlleDorLocalModule_ProvideJobDaoFactory.provideJobDao(module.appDatabaseProvider.get() as AppDatabase)
  // The database is built from the application context only, so it does not depend on any Activity
  // lifetime.
  15 -> AlleDorLocalModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule))
  // RemoteData gets a fresh ChatFariImageGenerator, separate from the one built for
  // AIToolRepositoryImpl, plus the service generator and connectivity checker; local data and a
  // coroutine context complete DataRepository.
  16 -> DataRepository(RemoteData(module.serviceGeneratorProvider.get() as ServiceGenerator, module.networkConnectivityProvider.get() as NetworkConnectivity, ChatFariImageGenerator(module.chatFariImageServiceProvider.get() as ChatFariImageService, ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule))), module.localDataProvider.get() as LocalData, module.coroutineContextProvider.get() as CoroutineContext)
  17 -> ServiceGenerator()
  18 -> AppModule_ProvideNetworkConnectivityFactory.provideNetworkConnectivity(module.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule))
  19 -> AlleDorLocalModule_ProvideLocalRepositoryFactory.provideLocalRepository(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule))
  20 -> AppModule_ProvideCoroutineContextFactory.provideCoroutineContext(module.appModule)
  // Combines four DAOs with a data source wrapping the AlleDor service, so both local storage and
  // remote calls go through this repository.
  21 -> AlleDorRepositoryImpl(module.imageDaoProvider.get() as ImageDao, module.videoHistoryDaoProvider.get() as VideoHistoryDao, module.recentDaoProvider.get() as RecentDao, AlleDorDataSource(module.alleDorServiceProvider.get() as AlleDorService), module.aiprofileDaoProvider.get() as AiprofileDao)
  22 -> AlleDorLocalModule_ProvideImageDaoFactory.provideImageDao(module.appDatabaseProvider.get() as AppDatabase)
  23 -> AlleDorLocalModule_ProvideVideoHistoryDaoFactory.provideVideoHistoryDao(module.appDatabaseProvider.get() as AppDatabase)
  24 -> AlleDorLocalModule_ProvideRecentDaoFactory.provideRecentDao(module.appDatabaseProvider.get() as AppDatabase)
  25 -> AlleDorRemoteModule_ProvideAlleDorServiceFactory.provideAlleDorService(module.alleDorRetrofitProvider.get() as Retrofit)
  26 -> {
    val client = module.okHttpClientProvider.get() as OkHttpClient
    val gson = module.gsonProvider.get() as Gson
    // Uses the shared client and Gson, so requests to this host pass through the interceptors and
    // timeouts of that client.
    val retrofit = Retrofit.Builder().client(client).baseUrl("https://render.example/").addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(ResourceCallAdapterFactory()).build()
    Preconditions.checkNotNullFromProvides(retrofit)
    retrofit
  }
  27 -> AlleDorLocalModule_ProvideAiprofileDaoFactory.provideAiprofileDao(module.appDatabaseProvider.get() as AppDatabase)
  // Wraps the ChatGPT service in a data source before handing it to the repository, giving the
  // chain Retrofit to service to data source to repository.
  28 -> ChatGptRepositoryImpl(ChatGptDataSource(module.chatGptServiceProvider.get() as ChatGptService))
  29 -> AlleDorRemoteModule_ProvideChatGptServiceFactory.provideChatGptService(module.chatGptRetrofitProvider.get() as Retrofit)
  30 -> {
    val client = module.okHttpClientProvider.get() as OkHttpClient
    val gson = module.gsonProvider.get() as Gson
    // Base URL ends in "/" as Retrofit requires, so relative endpoint paths resolve under the
    // versioned prefix.
    val retrofit = Retrofit.Builder().client(client).baseUrl("https://api.openai.com/v1/").addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(ResourceCallAdapterFactory()).build()
    Preconditions.checkNotNullFromProvides(retrofit)
    retrofit
  }
  // Same layering as the ChatGPT branch, applied to the Gemini service.
  31 -> GeminiRepositoryImpl(GeminiDataSource(module.geminiServiceProvider.get() as GeminiService))
  32 -> AlleDorRemoteModule_ProvideGeminiServiceFactory.provideGeminiService(module.geminiRetrofitProvider.get() as Retrofit)
  33 -> {
    val client = module.okHttpClientProvider.get() as OkHttpClient
    val gson = module.gsonProvider.get() as Gson
    // Shares the common client, so Gemini calls get the same interceptors and long per-phase
    // timeouts as the other shared-client APIs.
    val retrofit = Retrofit.Builder().client(client).baseUrl("https://generativelanguage.googleapis.com/").addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(ResourceCallAdapterFactory()).build()
    Preconditions.checkNotNullFromProvides(retrofit)
    retrofit
  }
  else -> throw AssertionError(index)
} }
