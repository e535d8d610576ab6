package com.brivaza.global.alledor.data.di;

import com.bumptech.glide.e_2;
import com.brivaza.global.alledor.data.local.AppDatabase;
import com.brivaza.global.alledor.data.local.dao.RecentDao;

import pq.AllStyleVideoEntryPoint;

public final class AlleDorLocalModule_ProvideRecentDaoFactory implements AllStyleVideoEntryPoint {
  private final AllStyleVideoEntryPoint databaseProvider;

  private AlleDorLocalModule_ProvideRecentDaoFactory(AllStyleVideoEntryPoint databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecentDao get() {
    // Each call fetches from the provider and the module again; this factory stores only the
    // provider, never a RecentDao.
    return provideRecentDao((AppDatabase) databaseProvider.get());
  }

  public static AlleDorLocalModule_ProvideRecentDaoFactory create(
      AllStyleVideoEntryPoint databaseProvider) {
    // Sole entry point, since the constructor is private.
    return new AlleDorLocalModule_ProvideRecentDaoFactory(databaseProvider);
  }

  public static RecentDao provideRecentDao(AppDatabase database) {
    RecentDao dao = AlleDorLocalModule.INSTANCE.provideRecentDao(database);
    e_2.h(dao);
    return dao;
  }
}
