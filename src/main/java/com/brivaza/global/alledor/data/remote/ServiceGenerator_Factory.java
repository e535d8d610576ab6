/*
 * Supplies ServiceGenerator through Dagger with no dependencies, so create() returns one shared
 * factory held in InstanceHolder.
 */
package com.brivaza.global.alledor.data.remote;

import dagger.internal.Factory;

public final class ServiceGenerator_Factory implements Factory<ServiceGenerator> {
  @Override
  public ServiceGenerator get() {
    return newInstance();
  }

  public static ServiceGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceGenerator newInstance() {
    return new ServiceGenerator();
  }

  /**
   * The nested holder class delays building the shared factory until create() first reads
   * INSTANCE.
   */
  public static final class InstanceHolder {
    static final ServiceGenerator_Factory INSTANCE = new ServiceGenerator_Factory();

    private InstanceHolder() {}
  }
}
