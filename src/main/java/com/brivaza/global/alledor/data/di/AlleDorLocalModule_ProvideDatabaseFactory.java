/*
 * Produces the AppDatabase for injection. get reads a Context from the wrapped provider, hands it
 * to AlleDorLocalModule.INSTANCE, and rejects a null result before returning it.
 */
package com.brivaza.global.alledor.data.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.brivaza.global.alledor.data.local.AppDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlleDorLocalModule_ProvideDatabaseFactory implements Factory {
  private final Provider contextProvider;

  private AlleDorLocalModule_ProvideDatabaseFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The provider is raw, so a value that is not a Context fails here with ClassCastException.
    return provideDatabase((Context) contextProvider.get());
  }

  public static AlleDorLocalModule_ProvideDatabaseFactory create(
      Provider contextProvider) {
    return new AlleDorLocalModule_ProvideDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideDatabase(Context context) {
    AppDatabase database = AlleDorLocalModule.INSTANCE.provideDatabase(context);
    // A null database stops here with NullPointerException instead of reaching the DAO factories.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
