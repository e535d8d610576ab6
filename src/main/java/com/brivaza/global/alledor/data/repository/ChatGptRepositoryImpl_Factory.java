/*
 * Creates ChatGptRepositoryImpl for Dagger: create wraps a ChatGptDataSource provider, and get
 * resolves a data source on each call and passes it to newInstance, which invokes the constructor.
 */
package com.brivaza.global.alledor.data.repository;

import com.brivaza.global.alledor.data.remote.service.ChatGptDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatGptRepositoryImpl_Factory implements Factory {
  private final Provider dataSourceProvider;

  private ChatGptRepositoryImpl_Factory(Provider dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ChatGptRepositoryImpl get() {
    // Each call builds a new repository; if the data source is shared, that sharing comes from the
    // provider binding, not from this factory.
    return newInstance((ChatGptDataSource) dataSourceProvider.get());
  }

  public static ChatGptRepositoryImpl_Factory create(
      Provider dataSourceProvider) {
    return new ChatGptRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ChatGptRepositoryImpl newInstance(ChatGptDataSource dataSource) {
    return new ChatGptRepositoryImpl(dataSource);
  }
}
