package com.brivaza.global.alledor.data.di;

import com.bumptech.glide.e_2;
import com.brivaza.global.alledor.data.local.AppDatabase;
import com.brivaza.global.alledor.data.local.dao.VideoHistoryDao;

import pq.AllStyleVideoEntryPoint;

public final class AlleDorLocalModule_ProvideVideoHistoryDaoFactory implements AllStyleVideoEntryPoint {
  private final AllStyleVideoEntryPoint databaseProvider;

  private AlleDorLocalModule_ProvideVideoHistoryDaoFactory(AllStyleVideoEntryPoint databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VideoHistoryDao get() {
    // Repeated calls repeat the provider lookup and the module call; nothing is cached. A value
    // other than AppDatabase throws ClassCastException.
    return provideVideoHistoryDao((AppDatabase) databaseProvider.get());
  }

  public static AlleDorLocalModule_ProvideVideoHistoryDaoFactory create(
      AllStyleVideoEntryPoint databaseProvider) {
    return new AlleDorLocalModule_ProvideVideoHistoryDaoFactory(databaseProvider);
  }

  /**
   * Callable directly with a database, skipping the provider.
   */
  public static VideoHistoryDao provideVideoHistoryDao(AppDatabase database) {
    VideoHistoryDao dao = AlleDorLocalModule.INSTANCE.provideVideoHistoryDao(database);
    e_2.h(dao);
    return dao;
  }
}
