/*
 * Hands out a JobDao. get pulls an AppDatabase from the stored provider, and provideJobDao asks
 * the AlleDorLocalModule singleton for the DAO and refuses a null result.
 */
package com.brivaza.global.alledor.data.di;

import dagger.internal.Preconditions;
import com.brivaza.global.alledor.data.local.AppDatabase;
import com.brivaza.global.alledor.data.local.dao.JobDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlleDorLocalModule_ProvideJobDaoFactory implements Factory {
  private final Provider databaseProvider;

  private AlleDorLocalModule_ProvideJobDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public JobDao get() {
    // The cast assumes the provider yields an AppDatabase; any other object throws
    // ClassCastException.
    return provideJobDao((AppDatabase) databaseProvider.get());
  }

  public static AlleDorLocalModule_ProvideJobDaoFactory create(
      Provider databaseProvider) {
    return new AlleDorLocalModule_ProvideJobDaoFactory(databaseProvider);
  }

  public static JobDao provideJobDao(AppDatabase database) {
    JobDao dao = AlleDorLocalModule.INSTANCE.provideJobDao(database);
    // Guarantees a non-null JobDao or throws NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
