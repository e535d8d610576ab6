package com.brivaza.global.alledor.data.remote.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.connectivity.NetworkConnectivity;

import javax.inject.Provider;

/**
 * Each get() resolves a Context first and hands it to the module. A new NetworkConnectivity may result
 * per call unless AppModule reuses one.
 */
public final class AppModule_ProvideNetworkConnectivityFactory implements Factory<NetworkConnectivity> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideNetworkConnectivityFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivity get() {
    return provideNetworkConnectivity(module, contextProvider.get());
  }

  public static AppModule_ProvideNetworkConnectivityFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkConnectivityFactory(module, contextProvider);
  }

  public static NetworkConnectivity provideNetworkConnectivity(AppModule instance, Context context) {
    NetworkConnectivity source = instance.provideNetworkConnectivity(context);
    // The value checked by checkNotNullFromProvides is returned as it is, without being replaced or wrapped here.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
