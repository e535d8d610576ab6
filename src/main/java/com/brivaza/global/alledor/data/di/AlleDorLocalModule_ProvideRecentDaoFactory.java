/*
 * Provides a RecentDao from the shared database path. get asks its provider for an AppDatabase,
 * and provideRecentDao forwards it to the AlleDorLocalModule singleton, returning the DAO only
 * when it is non-null.
 */
package com.brivaza.global.alledor.data.di;

import dagger.internal.Preconditions;
import com.brivaza.global.alledor.data.local.AppDatabase;
import com.brivaza.global.alledor.data.local.dao.RecentDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlleDorLocalModule_ProvideRecentDaoFactory implements Factory {
  private final Provider databaseProvider;

  private AlleDorLocalModule_ProvideRecentDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecentDao get() {
    // Nothing is memoized, so every get reaches both the provider and the module.
    return provideRecentDao((AppDatabase) databaseProvider.get());
  }

  public static AlleDorLocalModule_ProvideRecentDaoFactory create(
      Provider databaseProvider) {
    return new AlleDorLocalModule_ProvideRecentDaoFactory(databaseProvider);
  }

  public static RecentDao provideRecentDao(AppDatabase database) {
    RecentDao dao = AlleDorLocalModule.INSTANCE.provideRecentDao(database);
    // Throws NullPointerException if the module yields null, so callers never see a null
    // RecentDao.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
