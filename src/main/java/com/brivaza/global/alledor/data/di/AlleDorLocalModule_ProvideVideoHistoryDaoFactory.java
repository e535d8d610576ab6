/*
 * Returns a VideoHistoryDao for injection. create captures a database provider, get pulls an
 * AppDatabase from it, and provideVideoHistoryDao lets the AlleDorLocalModule singleton build the
 * DAO, checking it for null before handing it back.
 */
package com.brivaza.global.alledor.data.di;

import dagger.internal.Preconditions;
import com.brivaza.global.alledor.data.local.AppDatabase;
import com.brivaza.global.alledor.data.local.dao.VideoHistoryDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlleDorLocalModule_ProvideVideoHistoryDaoFactory implements Factory {
  private final Provider databaseProvider;

  private AlleDorLocalModule_ProvideVideoHistoryDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VideoHistoryDao get() {
    // A non-AppDatabase value from the raw provider throws ClassCastException at this cast.
    return provideVideoHistoryDao((AppDatabase) databaseProvider.get());
  }

  public static AlleDorLocalModule_ProvideVideoHistoryDaoFactory create(
      Provider databaseProvider) {
    return new AlleDorLocalModule_ProvideVideoHistoryDaoFactory(databaseProvider);
  }

  public static VideoHistoryDao provideVideoHistoryDao(AppDatabase database) {
    VideoHistoryDao dao = AlleDorLocalModule.INSTANCE.provideVideoHistoryDao(database);
    // Any null from the module ends here as a NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
