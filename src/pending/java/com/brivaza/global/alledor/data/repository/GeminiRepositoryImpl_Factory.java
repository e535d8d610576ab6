package com.brivaza.global.alledor.data.repository;

import com.brivaza.global.alledor.data.remote.service.GeminiDataSource;

import pq.c_2;

public final class GeminiRepositoryImpl_Factory implements c_2 {
  private final c_2 dataSourceProvider;

  private GeminiRepositoryImpl_Factory(c_2 dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Each call builds a new GeminiRepositoryImpl around a freshly fetched value. Anything other
   * than a GeminiDataSource fails the cast.
   */
  @Override
  public GeminiRepositoryImpl get() {
    return newInstance((GeminiDataSource) dataSourceProvider.get());
  }

  public static GeminiRepositoryImpl_Factory create(c_2 dataSourceProvider) {
    return new GeminiRepositoryImpl_Factory(dataSourceProvider);
  }

  public static GeminiRepositoryImpl newInstance(GeminiDataSource dataSource) {
    return new GeminiRepositoryImpl(dataSource);
  }
}
