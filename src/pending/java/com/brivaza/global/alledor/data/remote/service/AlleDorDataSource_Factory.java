package com.brivaza.global.alledor.data.remote.service;

import pq.c_2;

public final class AlleDorDataSource_Factory implements c_2 {
  private final c_2 serviceProvider;

  private AlleDorDataSource_Factory(c_2 serviceProvider) {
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

  public static AlleDorDataSource_Factory create(c_2 serviceProvider) {
    return new AlleDorDataSource_Factory(serviceProvider);
  }

  public static AlleDorDataSource newInstance(AlleDorService service) {
    return new AlleDorDataSource(service);
  }
}
