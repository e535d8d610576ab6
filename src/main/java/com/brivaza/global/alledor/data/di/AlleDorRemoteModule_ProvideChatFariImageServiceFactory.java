/*
 * Hands out a ChatFariImageService. The constructor stores a Retrofit provider, get fetches a
 * Retrofit from it per call, and provideChatFariImageService asks the AlleDorRemoteModule
 * singleton to build the service, rejecting null with NullPointerException.
 */
package com.brivaza.global.alledor.data.di;

import dagger.internal.Preconditions;
import com.brivaza.global.alledor.data.remote.service.ChatFariImageService;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlleDorRemoteModule_ProvideChatFariImageServiceFactory implements Factory {
  private final Provider retrofitProvider;

  private AlleDorRemoteModule_ProvideChatFariImageServiceFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatFariImageService get() {
    // If the raw provider returns something other than a Retrofit, this cast throws
    // ClassCastException.
    return provideChatFariImageService((Retrofit) retrofitProvider.get());
  }

  public static AlleDorRemoteModule_ProvideChatFariImageServiceFactory create(
      Provider retrofitProvider) {
    return new AlleDorRemoteModule_ProvideChatFariImageServiceFactory(retrofitProvider);
  }

  public static ChatFariImageService provideChatFariImageService(Retrofit retrofit) {
    ChatFariImageService service = AlleDorRemoteModule.INSTANCE.provideChatFariImageService(retrofit);
    // Ensures callers receive a non-null service or an exception.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
