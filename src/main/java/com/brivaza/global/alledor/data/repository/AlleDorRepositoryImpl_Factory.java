/*
 * Produces AlleDorRepositoryImpl for Dagger from four local DAO providers and one remote data
 * source provider. create captures the five providers, and get resolves them and forwards the
 * results to newInstance, which calls the repository constructor and does no other work.
 */
package com.brivaza.global.alledor.data.repository;

import com.brivaza.global.alledor.data.local.dao.AiprofileDao;
import com.brivaza.global.alledor.data.local.dao.ImageDao;
import com.brivaza.global.alledor.data.local.dao.RecentDao;
import com.brivaza.global.alledor.data.local.dao.VideoHistoryDao;
import com.brivaza.global.alledor.data.remote.service.AlleDorDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlleDorRepositoryImpl_Factory implements Factory {
  /**
   * Despite its generic name, this provider is cast to ImageDao in get and supplies the
   * constructor's first argument.
   */
  private final Provider daoProvider;

  private final Provider videoHistoryDaoProvider;

  private final Provider recentDaoProvider;

  private final Provider dataSourceProvider;

  private final Provider aiProfileDaoProvider;

  private AlleDorRepositoryImpl_Factory(Provider daoProvider,
      Provider videoHistoryDaoProvider, Provider recentDaoProvider,
      Provider dataSourceProvider,
      Provider aiProfileDaoProvider) {
    this.daoProvider = daoProvider;
    this.videoHistoryDaoProvider = videoHistoryDaoProvider;
    this.recentDaoProvider = recentDaoProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.aiProfileDaoProvider = aiProfileDaoProvider;
  }

  @Override
  public AlleDorRepositoryImpl get() {
    // Arguments are evaluated left to right, so the image DAO is fetched first and the profile DAO
    // last, with the data source fourth, matching the constructor's parameter order.
    return newInstance((ImageDao) daoProvider.get(), (VideoHistoryDao) videoHistoryDaoProvider.get(), (RecentDao) recentDaoProvider.get(), (AlleDorDataSource) dataSourceProvider.get(), (AiprofileDao) aiProfileDaoProvider.get());
  }

  public static AlleDorRepositoryImpl_Factory create(Provider daoProvider,
      Provider videoHistoryDaoProvider, Provider recentDaoProvider,
      Provider dataSourceProvider,
      Provider aiProfileDaoProvider) {
    return new AlleDorRepositoryImpl_Factory(daoProvider, videoHistoryDaoProvider, recentDaoProvider, dataSourceProvider, aiProfileDaoProvider);
  }

  /**
   * Callers that already hold all five dependencies can use this directly and skip the providers.
   */
  public static AlleDorRepositoryImpl newInstance(ImageDao dao, VideoHistoryDao videoHistoryDao,
      RecentDao recentDao, AlleDorDataSource dataSource, AiprofileDao aiProfileDao) {
    return new AlleDorRepositoryImpl(dao, videoHistoryDao, recentDao, dataSource, aiProfileDao);
  }
}
