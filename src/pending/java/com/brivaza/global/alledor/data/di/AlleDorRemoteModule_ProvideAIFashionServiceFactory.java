package com.brivaza.global.alledor.data.di;

import com.bumptech.glide.e_2;
import com.brivaza.global.alledor.data.remote.service.AiFashionService;

import pq.AllStyleVideoEntryPoint;

import retrofit2.Retrofit;

public final class AlleDorRemoteModule_ProvideAIFashionServiceFactory implements AllStyleVideoEntryPoint {
  private final AllStyleVideoEntryPoint retrofitProvider;

  /**
   * Private; instances come only through create.
   */
  private AlleDorRemoteModule_ProvideAIFashionServiceFactory(AllStyleVideoEntryPoint retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AiFashionService get() {
    // The provider value must be a Retrofit, else ClassCastException. This factory holds only the
    // provider, so each get repeats the module call.
    return provideAIFashionService((Retrofit) retrofitProvider.get());
  }

  public static AlleDorRemoteModule_ProvideAIFashionServiceFactory create(
      AllStyleVideoEntryPoint retrofitProvider) {
    return new AlleDorRemoteModule_ProvideAIFashionServiceFactory(retrofitProvider);
  }

  public static AiFashionService provideAIFashionService(Retrofit retrofit) {
    AiFashionService service = AlleDorRemoteModule.INSTANCE.provideAIFashionService(retrofit);
    e_2.h(service);
    return service;
  }
}
