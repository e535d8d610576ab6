package com.brivaza.global.alledor.data.di;

import com.bumptech.glide.e_2;
import com.brivaza.global.alledor.data.local.AppDatabase;
import com.brivaza.global.alledor.data.local.dao.AiprofileDao;

import pq.AllStyleVideoEntryPoint;

public final class AlleDorLocalModule_ProvideAiprofileDaoFactory implements AllStyleVideoEntryPoint {
  private final AllStyleVideoEntryPoint databaseProvider;

  private AlleDorLocalModule_ProvideAiprofileDaoFactory(AllStyleVideoEntryPoint databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AiprofileDao get() {
    // Nothing is cached here: every call pulls the database from the provider and asks the module
    // again. A provider value other than AppDatabase throws ClassCastException.
    return provideAiprofileDao((AppDatabase) databaseProvider.get());
  }

  public static AlleDorLocalModule_ProvideAiprofileDaoFactory create(
      AllStyleVideoEntryPoint databaseProvider) {
    return new AlleDorLocalModule_ProvideAiprofileDaoFactory(databaseProvider);
  }

  public static AiprofileDao provideAiprofileDao(AppDatabase database) {
    AiprofileDao dao = AlleDorLocalModule.INSTANCE.provideAiprofileDao(database);
    e_2.h(dao);
    return dao;
  }
}
