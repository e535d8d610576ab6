package com.brivaza.global.alledor.data.di;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.brivaza.global.alledor.data.local.AppDatabase;

import pq.AllStyleVideoEntryPoint;

public final class AlleDorLocalModule_ProvideDatabaseFactory implements AllStyleVideoEntryPoint {
  private final AllStyleVideoEntryPoint contextProvider;

  private AlleDorLocalModule_ProvideDatabaseFactory(AllStyleVideoEntryPoint contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Every call goes back to the provider and the module; no database is held here. A provider
    // value that is not a Context throws ClassCastException.
    return provideDatabase((Context) contextProvider.get());
  }

  public static AlleDorLocalModule_ProvideDatabaseFactory create(
      AllStyleVideoEntryPoint contextProvider) {
    return new AlleDorLocalModule_ProvideDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideDatabase(Context context) {
    AppDatabase database = AlleDorLocalModule.INSTANCE.provideDatabase(context);
    e_2.h(database);
    return database;
  }
}
