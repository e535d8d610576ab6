package com.brivaza.global.alledor.data.di;

import com.bumptech.glide.e_2;
import com.brivaza.global.alledor.data.remote.service.ChatFariImageService;

import pq.AllStyleVideoEntryPoint;

import retrofit2.Retrofit;

public final class AlleDorRemoteModule_ProvideChatFariImageServiceFactory implements AllStyleVideoEntryPoint {
  private final AllStyleVideoEntryPoint retrofitProvider;

  private AlleDorRemoteModule_ProvideChatFariImageServiceFactory(
      AllStyleVideoEntryPoint retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatFariImageService get() {
    // Every get repeats the provider lookup and the module call; the factory keeps just the
    // provider. A value other than Retrofit throws ClassCastException.
    return provideChatFariImageService((Retrofit) retrofitProvider.get());
  }

  public static AlleDorRemoteModule_ProvideChatFariImageServiceFactory create(
      AllStyleVideoEntryPoint retrofitProvider) {
    return new AlleDorRemoteModule_ProvideChatFariImageServiceFactory(retrofitProvider);
  }

  /**
   * Static entry for callers that already hold a Retrofit.
   */
  public static ChatFariImageService provideChatFariImageService(Retrofit retrofit) {
    ChatFariImageService service = AlleDorRemoteModule.INSTANCE.provideChatFariImageService(retrofit);
    e_2.h(service);
    return service;
  }
}
