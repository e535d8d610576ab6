/*
 * Supplies the AIVideoService. create wraps a Retrofit provider, get fetches from it on demand,
 * and provideAIVideoService delegates to the AlleDorRemoteModule singleton, then confirms the
 * result is non-null.
 */
package com.brivaza.global.alledor.data.di;

import dagger.internal.Preconditions;
import com.brivaza.global.alledor.data.remote.service.AIVideoService;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlleDorRemoteModule_ProvideAIVideoServiceFactory implements Factory {
  private final Provider retrofitProvider;

  private AlleDorRemoteModule_ProvideAIVideoServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AIVideoService get() {
    // Casting the raw provider's output throws ClassCastException if it is not a Retrofit.
    return provideAIVideoService((Retrofit) retrofitProvider.get());
  }

  public static AlleDorRemoteModule_ProvideAIVideoServiceFactory create(
      Provider retrofitProvider) {
    return new AlleDorRemoteModule_ProvideAIVideoServiceFactory(retrofitProvider);
  }

  public static AIVideoService provideAIVideoService(Retrofit retrofit) {
    AIVideoService service = AlleDorRemoteModule.INSTANCE.provideAIVideoService(retrofit);
    // Throws NullPointerException when the module yields null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
