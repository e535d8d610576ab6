package com.brivaza.global.alledor.data.remote.service;

import pq.c_2;

public final class GeminiDataSource_Factory implements c_2 {
  private final c_2 serviceProvider;

  private GeminiDataSource_Factory(c_2 serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Creates a new GeminiDataSource on each call. A value from serviceProvider that is not a
   * GeminiService fails the cast here.
   */
  @Override
  public GeminiDataSource get() {
    return newInstance((GeminiService) serviceProvider.get());
  }

  public static GeminiDataSource_Factory create(c_2 serviceProvider) {
    return new GeminiDataSource_Factory(serviceProvider);
  }

  public static GeminiDataSource newInstance(GeminiService service) {
    return new GeminiDataSource(service);
  }
}
