/*
 * Yields an AIToolService. get obtains Retrofit from the stored provider, and provideAIToolService
 * turns it into the service through the AlleDorRemoteModule singleton, rejecting null before
 * returning.
 */
package com.brivaza.global.alledor.data.di;

import dagger.internal.Preconditions;
import com.brivaza.global.alledor.data.remote.service.AIToolService;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlleDorRemoteModule_ProvideAIToolServiceFactory implements Factory {
  private final Provider retrofitProvider;

  private AlleDorRemoteModule_ProvideAIToolServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AIToolService get() {
    // Nothing is cached, so every call repeats the provider lookup and the module call.
    return provideAIToolService((Retrofit) retrofitProvider.get());
  }

  public static AlleDorRemoteModule_ProvideAIToolServiceFactory create(
      Provider retrofitProvider) {
    return new AlleDorRemoteModule_ProvideAIToolServiceFactory(retrofitProvider);
  }

  public static AIToolService provideAIToolService(Retrofit retrofit) {
    AIToolService service = AlleDorRemoteModule.INSTANCE.provideAIToolService(retrofit);
    // A null service from the module raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
