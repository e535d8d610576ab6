/*
 * Supplies an AiprofileDao for injection by taking an AppDatabase from the wrapped provider and
 * passing it to the AlleDorLocalModule singleton. The get method and the static
 * provideAiprofileDao follow the same path, and the result is null-checked before it is returned.
 */
package com.brivaza.global.alledor.data.di;

import dagger.internal.Preconditions;
import com.brivaza.global.alledor.data.local.AppDatabase;
import com.brivaza.global.alledor.data.local.dao.AiprofileDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlleDorLocalModule_ProvideAiprofileDaoFactory implements Factory {
  private final Provider databaseProvider;

  private AlleDorLocalModule_ProvideAiprofileDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AiprofileDao get() {
    // The provider is queried again on every call, and this factory keeps no DAO of its own.
    return provideAiprofileDao((AppDatabase) databaseProvider.get());
  }

  public static AlleDorLocalModule_ProvideAiprofileDaoFactory create(
      Provider databaseProvider) {
    return new AlleDorLocalModule_ProvideAiprofileDaoFactory(databaseProvider);
  }

  public static AiprofileDao provideAiprofileDao(AppDatabase database) {
    AiprofileDao dao = AlleDorLocalModule.INSTANCE.provideAiprofileDao(database);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
