/*
 * Builds the AiFashionService client. get reads a Retrofit instance from the wrapped provider, and
 * provideAIFashionService asks the AlleDorRemoteModule singleton to create the service from it,
 * refusing a null result.
 */
package com.brivaza.global.alledor.data.di;

import dagger.internal.Preconditions;
import com.brivaza.global.alledor.data.remote.service.AiFashionService;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlleDorRemoteModule_ProvideAIFashionServiceFactory implements Factory {
  private final Provider retrofitProvider;

  private AlleDorRemoteModule_ProvideAIFashionServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AiFashionService get() {
    // Each get fetches Retrofit again and asks the module again, and no service is kept here.
    return provideAIFashionService((Retrofit) retrofitProvider.get());
  }

  public static AlleDorRemoteModule_ProvideAIFashionServiceFactory create(
      Provider retrofitProvider) {
    return new AlleDorRemoteModule_ProvideAIFashionServiceFactory(retrofitProvider);
  }

  public static AiFashionService provideAIFashionService(Retrofit retrofit) {
    AiFashionService service = AlleDorRemoteModule.INSTANCE.provideAIFashionService(retrofit);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
