package com.brivaza.global.alledor.data.di;

import com.bumptech.glide.e_2;
import com.brivaza.global.alledor.data.remote.service.ChatGptService;

import pq.AllStyleVideoEntryPoint;

import retrofit2.Retrofit;

public final class AlleDorRemoteModule_ProvideChatGptServiceFactory implements AllStyleVideoEntryPoint {
  private final AllStyleVideoEntryPoint retrofitProvider;

  private AlleDorRemoteModule_ProvideChatGptServiceFactory(AllStyleVideoEntryPoint retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatGptService get() {
    // Nothing is cached: each call fetches the Retrofit and asks the module for the service again.
    // A non-Retrofit provider value throws ClassCastException.
    return provideChatGptService((Retrofit) retrofitProvider.get());
  }

  public static AlleDorRemoteModule_ProvideChatGptServiceFactory create(
      AllStyleVideoEntryPoint retrofitProvider) {
    return new AlleDorRemoteModule_ProvideChatGptServiceFactory(retrofitProvider);
  }

  public static ChatGptService provideChatGptService(Retrofit retrofit) {
    ChatGptService service = AlleDorRemoteModule.INSTANCE.provideChatGptService(retrofit);
    e_2.h(service);
    return service;
  }
}
