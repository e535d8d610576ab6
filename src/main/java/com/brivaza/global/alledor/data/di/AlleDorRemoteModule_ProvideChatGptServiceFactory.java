/*
 * Creates the ChatGptService client. get reads Retrofit from the wrapped provider, and
 * provideChatGptService passes it to the AlleDorRemoteModule singleton and null-checks what comes
 * back.
 */
package com.brivaza.global.alledor.data.di;

import dagger.internal.Preconditions;
import com.brivaza.global.alledor.data.remote.service.ChatGptService;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlleDorRemoteModule_ProvideChatGptServiceFactory implements Factory {
  private final Provider retrofitProvider;

  private AlleDorRemoteModule_ProvideChatGptServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatGptService get() {
    // The provider and the module are both reached on each call, since this factory caches
    // nothing.
    return provideChatGptService((Retrofit) retrofitProvider.get());
  }

  public static AlleDorRemoteModule_ProvideChatGptServiceFactory create(
      Provider retrofitProvider) {
    return new AlleDorRemoteModule_ProvideChatGptServiceFactory(retrofitProvider);
  }

  public static ChatGptService provideChatGptService(Retrofit retrofit) {
    ChatGptService service = AlleDorRemoteModule.INSTANCE.provideChatGptService(retrofit);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
