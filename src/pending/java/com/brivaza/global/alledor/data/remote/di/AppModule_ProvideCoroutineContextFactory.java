package com.brivaza.global.alledor.data.remote.di;

import com.bumptech.glide.e_2;

import kotlin.coroutines.CoroutineContext;

import inject.AllStyleVideoEntryPoint;

public final class AppModule_ProvideCoroutineContextFactory implements AllStyleVideoEntryPoint<CoroutineContext> {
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
   * object passed to e_2.h is the one returned.
   */
  public static CoroutineContext provideCoroutineContext(AppModule instance) {
    CoroutineContext context = instance.provideCoroutineContext();
    e_2.h(context);
    return context;
  }
}
