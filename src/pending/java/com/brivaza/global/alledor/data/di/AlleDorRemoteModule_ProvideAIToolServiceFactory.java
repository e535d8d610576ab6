package com.brivaza.global.alledor.data.di;

import com.bumptech.glide.e_2;
import com.brivaza.global.alledor.data.remote.service.AIToolService;

import pq.AllStyleVideoEntryPoint;

import retrofit2.Retrofit;

public final class AlleDorRemoteModule_ProvideAIToolServiceFactory implements AllStyleVideoEntryPoint {
  private final AllStyleVideoEntryPoint retrofitProvider;

  private AlleDorRemoteModule_ProvideAIToolServiceFactory(AllStyleVideoEntryPoint retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AIToolService get() {
    // The cast is only checked at runtime: a provider yielding anything but a Retrofit throws
    // ClassCastException. Each call asks the module again; nothing is cached.
    return provideAIToolService((Retrofit) retrofitProvider.get());
  }

  public static AlleDorRemoteModule_ProvideAIToolServiceFactory create(
      AllStyleVideoEntryPoint retrofitProvider) {
    return new AlleDorRemoteModule_ProvideAIToolServiceFactory(retrofitProvider);
  }

  public static AIToolService provideAIToolService(Retrofit retrofit) {
    AIToolService service = AlleDorRemoteModule.INSTANCE.provideAIToolService(retrofit);
    e_2.h(service);
    return service;
  }
}
