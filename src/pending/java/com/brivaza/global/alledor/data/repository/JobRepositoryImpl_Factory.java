package com.brivaza.global.alledor.data.repository;

import com.brivaza.global.alledor.data.local.dao.JobDao;

import pq.c_2;

public final class JobRepositoryImpl_Factory implements c_2 {
  private final c_2 jobDaoProvider;

  private JobRepositoryImpl_Factory(c_2 jobDaoProvider) {
    this.jobDaoProvider = jobDaoProvider;
  }

  /**
   * Returns a new JobRepositoryImpl on each call. jobDaoProvider must yield a JobDao, otherwise
   * this cast throws ClassCastException.
   */
  @Override
  public JobRepositoryImpl get() {
    return newInstance((JobDao) jobDaoProvider.get());
  }

  public static JobRepositoryImpl_Factory create(c_2 jobDaoProvider) {
    return new JobRepositoryImpl_Factory(jobDaoProvider);
  }

  public static JobRepositoryImpl newInstance(JobDao jobDao) {
    return new JobRepositoryImpl(jobDao);
  }
}
