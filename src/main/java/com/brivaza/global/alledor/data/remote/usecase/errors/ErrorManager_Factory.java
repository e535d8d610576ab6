/*
 * Builds ErrorManager instances for Dagger from an ErrorMapper provider: create captures the
 * provider, and get resolves a mapper and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.brivaza.global.alledor.data.remote.usecase.errors;

import com.brivaza.global.alledor.data.error.mapper.ErrorMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ErrorManager_Factory implements Factory {
  private final Provider errorMapperProvider;

  private ErrorManager_Factory(Provider errorMapperProvider) {
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public ErrorManager get() {
    // A new ErrorManager is built on every call; sharing depends only on how the mapper provider
    // was bound.
    return newInstance((ErrorMapper) errorMapperProvider.get());
  }

  public static ErrorManager_Factory create(Provider errorMapperProvider) {
    return new ErrorManager_Factory(errorMapperProvider);
  }

  public static ErrorManager newInstance(ErrorMapper errorMapper) {
    return new ErrorManager(errorMapper);
  }
}
