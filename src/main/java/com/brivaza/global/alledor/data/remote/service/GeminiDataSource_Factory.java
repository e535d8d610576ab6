/*
 * Produces GeminiDataSource objects for Dagger: create stores a GeminiService provider, and get
 * asks it for a service on every call, then builds a new data source around it through
 * newInstance.
 */
package com.brivaza.global.alledor.data.remote.service;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GeminiDataSource_Factory implements Factory {
  private final Provider serviceProvider;

  private GeminiDataSource_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GeminiDataSource get() {
    // Nothing is cached, so each call yields a separate GeminiDataSource.
    return newInstance((GeminiService) serviceProvider.get());
  }

  public static GeminiDataSource_Factory create(Provider serviceProvider) {
    return new GeminiDataSource_Factory(serviceProvider);
  }

  public static GeminiDataSource newInstance(GeminiService service) {
    return new GeminiDataSource(service);
  }
}
