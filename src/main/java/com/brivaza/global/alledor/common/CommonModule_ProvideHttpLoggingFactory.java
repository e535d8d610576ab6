package com.brivaza.global.alledor.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for the HTTP logging interceptor. Each get() returns a new interceptor.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommonModule_ProvideHttpLoggingFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    // NONE keeps request and response lines, headers and bodies out of the device logs.
    interceptor.level(HttpLoggingInterceptor.Level.NONE);
    return interceptor;
  }

  public static final class InstanceHolder {
  }
}
