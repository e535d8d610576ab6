package com.brivaza.global.alledor.data.di;

import com.bumptech.glide.e_2;
import com.brivaza.global.alledor.data.remote.service.AiFontService;

import pq.AllStyleVideoEntryPoint;

import retrofit2.Retrofit;

public final class AlleDorRemoteModule_ProvideAIFontServiceFactory implements AllStyleVideoEntryPoint {
  private final AllStyleVideoEntryPoint retrofitProvider;

  private AlleDorRemoteModule_ProvideAIFontServiceFactory(AllStyleVideoEntryPoint retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AiFontService get() {
    // No AiFontService is kept between calls; each get repeats the provider lookup and the module
    // call. A non-Retrofit provider value throws ClassCastException.
    return provideAIFontService((Retrofit) retrofitProvider.get());
  }

  public static AlleDorRemoteModule_ProvideAIFontServiceFactory create(
      AllStyleVideoEntryPoint retrofitProvider) {
    return new AlleDorRemoteModule_ProvideAIFontServiceFactory(retrofitProvider);
  }

  /**
   * Usable directly with a Retrofit already at hand.
   */
  public static AiFontService provideAIFontService(Retrofit retrofit) {
    AiFontService service = AlleDorRemoteModule.INSTANCE.provideAIFontService(retrofit);
    e_2.h(service);
    return service;
  }
}
