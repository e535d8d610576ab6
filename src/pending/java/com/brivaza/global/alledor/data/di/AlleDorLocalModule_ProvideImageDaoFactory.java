package com.brivaza.global.alledor.data.di;

import com.bumptech.glide.e_2;
import com.brivaza.global.alledor.data.local.AppDatabase;
import com.brivaza.global.alledor.data.local.dao.ImageDao;

import pq.AllStyleVideoEntryPoint;

public final class AlleDorLocalModule_ProvideImageDaoFactory implements AllStyleVideoEntryPoint {
  private final AllStyleVideoEntryPoint databaseProvider;

  /**
   * Private, so create is the only way to build one.
   */
  private AlleDorLocalModule_ProvideImageDaoFactory(AllStyleVideoEntryPoint databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ImageDao get() {
    return provideImageDao((AppDatabase) databaseProvider.get());
  }

  public static AlleDorLocalModule_ProvideImageDaoFactory create(
      AllStyleVideoEntryPoint databaseProvider) {
    return new AlleDorLocalModule_ProvideImageDaoFactory(databaseProvider);
  }

  /**
   * Static, so a caller already holding an AppDatabase can get the dao without a provider; get
   * takes the same path.
   */
  public static ImageDao provideImageDao(AppDatabase database) {
    ImageDao dao = AlleDorLocalModule.INSTANCE.provideImageDao(database);
    e_2.h(dao);
    return dao;
  }
}
