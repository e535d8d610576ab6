/*
 * Yields an ImageDao by taking the AppDatabase from its provider and asking the AlleDorLocalModule
 * singleton to open the DAO on it. create stores the provider, get fetches from it, and the static
 * method does the module call and the null check.
 */
package com.brivaza.global.alledor.data.di;

import dagger.internal.Preconditions;
import com.brivaza.global.alledor.data.local.AppDatabase;
import com.brivaza.global.alledor.data.local.dao.ImageDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlleDorLocalModule_ProvideImageDaoFactory implements Factory {
  private final Provider databaseProvider;

  private AlleDorLocalModule_ProvideImageDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ImageDao get() {
    // Each call fetches the database afresh, and nothing is cached in this class.
    return provideImageDao((AppDatabase) databaseProvider.get());
  }

  public static AlleDorLocalModule_ProvideImageDaoFactory create(
      Provider databaseProvider) {
    return new AlleDorLocalModule_ProvideImageDaoFactory(databaseProvider);
  }

  public static ImageDao provideImageDao(AppDatabase database) {
    ImageDao dao = AlleDorLocalModule.INSTANCE.provideImageDao(database);
    // Null from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
