/*
 * Produces the AlleDorService by feeding the Retrofit from its provider into the
 * AlleDorRemoteModule singleton. get and the static provideAlleDorService share this path, and a
 * null service is rejected before return.
 */
package com.brivaza.global.alledor.data.di;

import dagger.internal.Preconditions;
import com.brivaza.global.alledor.data.remote.service.AlleDorService;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlleDorRemoteModule_ProvideAlleDorServiceFactory implements Factory {
  private final Provider retrofitProvider;

  private AlleDorRemoteModule_ProvideAlleDorServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlleDorService get() {
    // Every get queries the provider again and builds through the module again, with no stored
    // result.
    return provideAlleDorService((Retrofit) retrofitProvider.get());
  }

  public static AlleDorRemoteModule_ProvideAlleDorServiceFactory create(
      Provider retrofitProvider) {
    return new AlleDorRemoteModule_ProvideAlleDorServiceFactory(retrofitProvider);
  }

  public static AlleDorService provideAlleDorService(Retrofit retrofit) {
    AlleDorService service = AlleDorRemoteModule.INSTANCE.provideAlleDorService(retrofit);
    // Null from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
