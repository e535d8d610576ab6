package com.brivaza.global.alledor.data.repository;

import com.brivaza.global.alledor.data.local.dao.AiprofileDao;
import com.brivaza.global.alledor.data.local.dao.ImageDao;
import com.brivaza.global.alledor.data.local.dao.RecentDao;
import com.brivaza.global.alledor.data.local.dao.VideoHistoryDao;
import com.brivaza.global.alledor.data.remote.service.AlleDorDataSource;

import pq.c_2;

public final class AlleDorRepositoryImpl_Factory implements c_2 {
  private final c_2 daoProvider;

  private final c_2 videoHistoryDaoProvider;

  private final c_2 recentDaoProvider;

  private final c_2 dataSourceProvider;

  private final c_2 aiProfileDaoProvider;

  private AlleDorRepositoryImpl_Factory(c_2 daoProvider,
      c_2 videoHistoryDaoProvider, c_2 recentDaoProvider,
      c_2 dataSourceProvider,
      c_2 aiProfileDaoProvider) {
    this.daoProvider = daoProvider;
    this.videoHistoryDaoProvider = videoHistoryDaoProvider;
    this.recentDaoProvider = recentDaoProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.aiProfileDaoProvider = aiProfileDaoProvider;
  }

  /**
   * Fetches all five dependencies on each call and builds a new repository, with nothing cached.
   * The casts follow the field order, so swapping two providers in create still compiles but
   * throws ClassCastException here.
   */
  @Override
  public AlleDorRepositoryImpl get() {
    return newInstance((ImageDao) daoProvider.get(), (VideoHistoryDao) videoHistoryDaoProvider.get(), (RecentDao) recentDaoProvider.get(), (AlleDorDataSource) dataSourceProvider.get(), (AiprofileDao) aiProfileDaoProvider.get());
  }

  /**
   * All five parameters share one type, so callers must pass them in the declared order. The
   * compiler cannot catch a swap.
   */
  public static AlleDorRepositoryImpl_Factory create(c_2 daoProvider,
      c_2 videoHistoryDaoProvider, c_2 recentDaoProvider,
      c_2 dataSourceProvider,
      c_2 aiProfileDaoProvider) {
    return new AlleDorRepositoryImpl_Factory(daoProvider, videoHistoryDaoProvider, recentDaoProvider, dataSourceProvider, aiProfileDaoProvider);
  }

  public static AlleDorRepositoryImpl newInstance(ImageDao dao, VideoHistoryDao videoHistoryDao,
      RecentDao recentDao, AlleDorDataSource dataSource, AiprofileDao aiProfileDao) {
    return new AlleDorRepositoryImpl(dao, videoHistoryDao, recentDao, dataSource, aiProfileDao);
  }
}
