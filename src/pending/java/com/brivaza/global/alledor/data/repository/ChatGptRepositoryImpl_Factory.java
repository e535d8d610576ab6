package com.brivaza.global.alledor.data.repository;

import com.brivaza.global.alledor.data.remote.service.ChatGptDataSource;

import pq.c_2;

public final class ChatGptRepositoryImpl_Factory implements c_2 {
  private final c_2 dataSourceProvider;

  private ChatGptRepositoryImpl_Factory(c_2 dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Returns a new ChatGptRepositoryImpl on each call. The dataSourceProvider value must be a
   * ChatGptDataSource, or the cast throws ClassCastException.
   */
  @Override
  public ChatGptRepositoryImpl get() {
    return newInstance((ChatGptDataSource) dataSourceProvider.get());
  }

  public static ChatGptRepositoryImpl_Factory create(
      c_2 dataSourceProvider) {
    return new ChatGptRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ChatGptRepositoryImpl newInstance(ChatGptDataSource dataSource) {
    return new ChatGptRepositoryImpl(dataSource);
  }
}
