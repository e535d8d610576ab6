/*
 * Builds ChatFariImageGenerator instances for Dagger. create() wraps two providers, and each get()
 * pulls a service and a Context from them and passes both to newInstance, so no instance is cached
 * here.
 */
package com.brivaza.global.alledor.data.remote;

import android.content.Context;

import com.brivaza.global.alledor.data.remote.service.ChatFariImageService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatFariImageGenerator_Factory implements Factory<ChatFariImageGenerator> {
  private final Provider<ChatFariImageService> serviceProvider;

  private final Provider<Context> contextProvider;

  private ChatFariImageGenerator_Factory(Provider<ChatFariImageService> serviceProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatFariImageGenerator get() {
    // Providers are resolved in constructor argument order, service before context; any scoping
    // comes from the providers themselves.
    return newInstance(serviceProvider.get(), contextProvider.get());
  }

  public static ChatFariImageGenerator_Factory create(
      Provider<ChatFariImageService> serviceProvider,
      Provider<Context> contextProvider) {
    return new ChatFariImageGenerator_Factory(serviceProvider, contextProvider);
  }

  public static ChatFariImageGenerator newInstance(ChatFariImageService service, Context context) {
    return new ChatFariImageGenerator(service, context);
  }
}
