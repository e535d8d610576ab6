/*
 * Supplies ChatGptDataSource objects for Dagger: create wraps a provider of ChatGptService, and
 * each get call takes one service from that provider and hands it to newInstance, which calls the
 * constructor.
 */
package com.brivaza.global.alledor.data.remote.service;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatGptDataSource_Factory implements Factory {
  private final Provider serviceProvider;

  private ChatGptDataSource_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ChatGptDataSource get() {
    // The provider is untyped, so the ChatGptService cast happens here, once per call.
    return newInstance((ChatGptService) serviceProvider.get());
  }

  public static ChatGptDataSource_Factory create(Provider serviceProvider) {
    return new ChatGptDataSource_Factory(serviceProvider);
  }

  public static ChatGptDataSource newInstance(ChatGptService service) {
    return new ChatGptDataSource(service);
  }
}
