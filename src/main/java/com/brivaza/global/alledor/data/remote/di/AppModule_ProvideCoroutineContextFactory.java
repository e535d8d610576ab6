package com.brivaza.global.alledor.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

import javax.inject.Provider;

public final class AppModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  private final AppModule module;

  private AppModule_ProvideCoroutineContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideCoroutineContext(module);
  }

  public static AppModule_ProvideCoroutineContextFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineContextFactory(module);
  }

  /**
   * Calls the module on every get(), so AppModule decides whether consumers share one context. The
   * object passed to checkNotNullFromProvides is the one returned.
   */
  public static CoroutineContext provideCoroutineContext(AppModule instance) {
    CoroutineContext context = instance.provideCoroutineContext();
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
