package com.brivaza.global.alledor.data.remote.service;

import pq.c_2;

public final class ChatGptDataSource_Factory implements c_2 {
  private final c_2 serviceProvider;

  private ChatGptDataSource_Factory(c_2 serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call returns a new ChatGptDataSource. The fetched value must be a ChatGptService, or the
   * cast throws ClassCastException.
   */
  @Override
  public ChatGptDataSource get() {
    return newInstance((ChatGptService) serviceProvider.get());
  }

  public static ChatGptDataSource_Factory create(c_2 serviceProvider) {
    return new ChatGptDataSource_Factory(serviceProvider);
  }

  public static ChatGptDataSource newInstance(ChatGptService service) {
    return new ChatGptDataSource(service);
  }
}
