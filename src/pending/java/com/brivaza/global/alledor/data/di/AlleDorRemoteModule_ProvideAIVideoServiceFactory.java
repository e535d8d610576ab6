package com.brivaza.global.alledor.data.di;

import com.bumptech.glide.e_2;
import com.brivaza.global.alledor.data.remote.service.AIVideoService;

import pq.AllStyleVideoEntryPoint;

import retrofit2.Retrofit;

public final class AlleDorRemoteModule_ProvideAIVideoServiceFactory implements AllStyleVideoEntryPoint {
  private final AllStyleVideoEntryPoint retrofitProvider;

  private AlleDorRemoteModule_ProvideAIVideoServiceFactory(AllStyleVideoEntryPoint retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AIVideoService get() {
    // Each call repeats the provider and module calls, storing nothing; a non-Retrofit value
    // throws ClassCastException.
    return provideAIVideoService((Retrofit) retrofitProvider.get());
  }

  /**
   * Only way to get an instance, since the constructor is private.
   */
  public static AlleDorRemoteModule_ProvideAIVideoServiceFactory create(
      AllStyleVideoEntryPoint retrofitProvider) {
    return new AlleDorRemoteModule_ProvideAIVideoServiceFactory(retrofitProvider);
  }

  public static AIVideoService provideAIVideoService(Retrofit retrofit) {
    AIVideoService service = AlleDorRemoteModule.INSTANCE.provideAIVideoService(retrofit);
    e_2.h(service);
    return service;
  }
}
