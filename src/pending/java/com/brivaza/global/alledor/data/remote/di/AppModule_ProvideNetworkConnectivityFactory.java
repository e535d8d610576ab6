package com.brivaza.global.alledor.data.remote.di;

import android.content.Context;

import com.bumptech.glide.e_2;

import app.ads.ContextSource;

import inject.AllStyleVideoEntryPoint;

/**
 * Each get() resolves a Context first and hands it to the module. A new ContextSource may result
 * per call unless AppModule reuses one.
 */
public final class AppModule_ProvideNetworkConnectivityFactory implements AllStyleVideoEntryPoint<ContextSource> {
  private final AppModule module;

  private final AllStyleVideoEntryPoint<Context> contextProvider;

  private AppModule_ProvideNetworkConnectivityFactory(AppModule module,
      AllStyleVideoEntryPoint<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextSource get() {
    return provideNetworkConnectivity(module, contextProvider.get());
  }

  public static AppModule_ProvideNetworkConnectivityFactory create(AppModule module,
      AllStyleVideoEntryPoint<Context> contextProvider) {
    return new AppModule_ProvideNetworkConnectivityFactory(module, contextProvider);
  }

  public static ContextSource provideNetworkConnectivity(AppModule instance, Context context) {
    ContextSource source = instance.provideNetworkConnectivity(context);
    // The value given to e_2.h is returned as it is, without being replaced or wrapped here.
    e_2.h(source);
    return source;
  }
}
