package com.brivaza.global.alledor.data.di;

import com.bumptech.glide.e_2;
import com.brivaza.global.alledor.data.remote.service.AlleDorService;

import pq.AllStyleVideoEntryPoint;

import retrofit2.Retrofit;

public final class AlleDorRemoteModule_ProvideAlleDorServiceFactory implements AllStyleVideoEntryPoint {
  private final AllStyleVideoEntryPoint retrofitProvider;

  private AlleDorRemoteModule_ProvideAlleDorServiceFactory(AllStyleVideoEntryPoint retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlleDorService get() {
    // Every call asks the provider for the Retrofit and the module for a service again; none is
    // stored here. A non-Retrofit value throws ClassCastException.
    return provideAlleDorService((Retrofit) retrofitProvider.get());
  }

  public static AlleDorRemoteModule_ProvideAlleDorServiceFactory create(
      AllStyleVideoEntryPoint retrofitProvider) {
    return new AlleDorRemoteModule_ProvideAlleDorServiceFactory(retrofitProvider);
  }

  public static AlleDorService provideAlleDorService(Retrofit retrofit) {
    AlleDorService service = AlleDorRemoteModule.INSTANCE.provideAlleDorService(retrofit);
    e_2.h(service);
    return service;
  }
}
