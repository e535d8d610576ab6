package com.brivaza.global.alledor.data.di;

import com.bumptech.glide.e_2;
import com.brivaza.global.alledor.data.local.AppDatabase;
import com.brivaza.global.alledor.data.local.dao.JobDao;

import pq.AllStyleVideoEntryPoint;

public final class AlleDorLocalModule_ProvideJobDaoFactory implements AllStyleVideoEntryPoint {
  private final AllStyleVideoEntryPoint databaseProvider;

  private AlleDorLocalModule_ProvideJobDaoFactory(AllStyleVideoEntryPoint databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public JobDao get() {
    // The provider's value is cast to AppDatabase with no prior check, so any other type throws
    // ClassCastException. Nothing is cached between calls.
    return provideJobDao((AppDatabase) databaseProvider.get());
  }

  public static AlleDorLocalModule_ProvideJobDaoFactory create(
      AllStyleVideoEntryPoint databaseProvider) {
    return new AlleDorLocalModule_ProvideJobDaoFactory(databaseProvider);
  }

  public static JobDao provideJobDao(AppDatabase database) {
    JobDao dao = AlleDorLocalModule.INSTANCE.provideJobDao(database);
    e_2.h(dao);
    return dao;
  }
}
