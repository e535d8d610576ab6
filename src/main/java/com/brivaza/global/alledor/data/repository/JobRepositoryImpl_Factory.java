/*
 * Builds JobRepositoryImpl for Dagger from a JobDao provider: get resolves a DAO on each call and
 * passes it to newInstance, which calls the repository constructor.
 */
package com.brivaza.global.alledor.data.repository;

import com.brivaza.global.alledor.data.local.dao.JobDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class JobRepositoryImpl_Factory implements Factory {
  private final Provider jobDaoProvider;

  private JobRepositoryImpl_Factory(Provider jobDaoProvider) {
    this.jobDaoProvider = jobDaoProvider;
  }

  @Override
  public JobRepositoryImpl get() {
    // A fresh repository is made per call; nothing is cached in this factory.
    return newInstance((JobDao) jobDaoProvider.get());
  }

  public static JobRepositoryImpl_Factory create(Provider jobDaoProvider) {
    return new JobRepositoryImpl_Factory(jobDaoProvider);
  }

  public static JobRepositoryImpl newInstance(JobDao jobDao) {
    return new JobRepositoryImpl(jobDao);
  }
}
