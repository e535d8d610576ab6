/*
 * Supplies the LocalData object built from a Context rather than from the database. get obtains
 * the Context from its provider, and provideLocalRepository passes it to the AlleDorLocalModule
 * singleton, then null-checks the result.
 */
package com.brivaza.global.alledor.data.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.brivaza.global.alledor.data.local.LocalData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlleDorLocalModule_ProvideLocalRepositoryFactory implements Factory {
  private final Provider contextProvider;

  private AlleDorLocalModule_ProvideLocalRepositoryFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalData get() {
    // A new lookup and module call happen on every get, since this factory holds no instance.
    return provideLocalRepository((Context) contextProvider.get());
  }

  public static AlleDorLocalModule_ProvideLocalRepositoryFactory create(
      Provider contextProvider) {
    return new AlleDorLocalModule_ProvideLocalRepositoryFactory(contextProvider);
  }

  public static LocalData provideLocalRepository(Context context) {
    LocalData data = AlleDorLocalModule.INSTANCE.provideLocalRepository(context);
    // Fails with NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(data);
    return data;
  }
}
