/*
 * Creates an AiFontService for injection by passing the Retrofit from its provider into the
 * AlleDorRemoteModule singleton. The static provideAIFontService holds the module call and the
 * null check, and get only supplies its argument.
 */
package com.brivaza.global.alledor.data.di;

import dagger.internal.Preconditions;
import com.brivaza.global.alledor.data.remote.service.AiFontService;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlleDorRemoteModule_ProvideAIFontServiceFactory implements Factory {
  private final Provider retrofitProvider;

  private AlleDorRemoteModule_ProvideAIFontServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AiFontService get() {
    // The raw provider's value must be a Retrofit, or this cast throws ClassCastException.
    return provideAIFontService((Retrofit) retrofitProvider.get());
  }

  public static AlleDorRemoteModule_ProvideAIFontServiceFactory create(
      Provider retrofitProvider) {
    return new AlleDorRemoteModule_ProvideAIFontServiceFactory(retrofitProvider);
  }

  public static AiFontService provideAIFontService(Retrofit retrofit) {
    AiFontService service = AlleDorRemoteModule.INSTANCE.provideAIFontService(retrofit);
    // Fails with NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
