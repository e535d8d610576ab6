/*
 * Supplies GeminiRepositoryImpl objects for Dagger: create holds a GeminiDataSource provider, and
 * every get call pulls a data source from it and builds a new repository through newInstance.
 */
package com.brivaza.global.alledor.data.repository;

import com.brivaza.global.alledor.data.remote.service.GeminiDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GeminiRepositoryImpl_Factory implements Factory {
  private final Provider dataSourceProvider;

  private GeminiRepositoryImpl_Factory(Provider dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GeminiRepositoryImpl get() {
    // The raw provider's result is cast to GeminiDataSource here; no instance is kept between
    // calls.
    return newInstance((GeminiDataSource) dataSourceProvider.get());
  }

  public static GeminiRepositoryImpl_Factory create(Provider dataSourceProvider) {
    return new GeminiRepositoryImpl_Factory(dataSourceProvider);
  }

  public static GeminiRepositoryImpl newInstance(GeminiDataSource dataSource) {
    return new GeminiRepositoryImpl(dataSource);
  }
}
