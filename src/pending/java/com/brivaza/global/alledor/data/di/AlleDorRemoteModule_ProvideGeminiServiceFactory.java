package com.brivaza.global.alledor.data.di;

import com.bumptech.glide.e_2;
import com.brivaza.global.alledor.data.remote.service.GeminiService;

import pq.AllStyleVideoEntryPoint;

import retrofit2.Retrofit;

public final class AlleDorRemoteModule_ProvideGeminiServiceFactory implements AllStyleVideoEntryPoint {
  private final AllStyleVideoEntryPoint retrofitProvider;

  private AlleDorRemoteModule_ProvideGeminiServiceFactory(AllStyleVideoEntryPoint retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeminiService get() {
    // A provider value that is not a Retrofit throws ClassCastException here. Each call repeats
    // the module call, as only the provider is stored.
    return provideGeminiService((Retrofit) retrofitProvider.get());
  }

  public static AlleDorRemoteModule_ProvideGeminiServiceFactory create(
      AllStyleVideoEntryPoint retrofitProvider) {
    return new AlleDorRemoteModule_ProvideGeminiServiceFactory(retrofitProvider);
  }

  public static GeminiService provideGeminiService(Retrofit retrofit) {
    GeminiService service = AlleDorRemoteModule.INSTANCE.provideGeminiService(retrofit);
    e_2.h(service);
    return service;
  }
}
