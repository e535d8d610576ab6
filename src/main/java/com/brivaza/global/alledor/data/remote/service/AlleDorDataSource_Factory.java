package com.brivaza.global.alledor.data.remote.service;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlleDorDataSource_Factory implements Factory {
  private final Provider serviceProvider;

  private AlleDorDataSource_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Builds a fresh AlleDorDataSource on every call and caches nothing, so any sharing must happen
   * upstream.
   */
  @Override
  public AlleDorDataSource get() {
    return newInstance((AlleDorService) serviceProvider.get());
  }

  public static AlleDorDataSource_Factory create(Provider serviceProvider) {
    return new AlleDorDataSource_Factory(serviceProvider);
  }

  public static AlleDorDataSource newInstance(AlleDorService service) {
    return new AlleDorDataSource(service);
  }
}
