/*
 * Supplies a GeminiService for injection. create stores a Retrofit provider, get pulls from it,
 * and provideGeminiService builds the service through the AlleDorRemoteModule singleton, returning
 * it only when non-null.
 */
package com.brivaza.global.alledor.data.di;

import dagger.internal.Preconditions;
import com.brivaza.global.alledor.data.remote.service.GeminiService;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlleDorRemoteModule_ProvideGeminiServiceFactory implements Factory {
  private final Provider retrofitProvider;

  private AlleDorRemoteModule_ProvideGeminiServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeminiService get() {
    // A value from the raw provider that is not a Retrofit fails this cast with
    // ClassCastException.
    return provideGeminiService((Retrofit) retrofitProvider.get());
  }

  public static AlleDorRemoteModule_ProvideGeminiServiceFactory create(
      Provider retrofitProvider) {
    return new AlleDorRemoteModule_ProvideGeminiServiceFactory(retrofitProvider);
  }

  public static GeminiService provideGeminiService(Retrofit retrofit) {
    GeminiService service = AlleDorRemoteModule.INSTANCE.provideGeminiService(retrofit);
    // A null service stops here as a NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
