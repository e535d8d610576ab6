package com.brivaza.global.alledor.data.di;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.brivaza.global.alledor.data.local.LocalData;

import pq.AllStyleVideoEntryPoint;

public final class AlleDorLocalModule_ProvideLocalRepositoryFactory implements AllStyleVideoEntryPoint {
  private final AllStyleVideoEntryPoint contextProvider;

  private AlleDorLocalModule_ProvideLocalRepositoryFactory(AllStyleVideoEntryPoint contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalData get() {
    // Unlike the dao factories, this one depends on a Context, not the database. Each call asks
    // the module again; a non-Context value throws ClassCastException.
    return provideLocalRepository((Context) contextProvider.get());
  }

  public static AlleDorLocalModule_ProvideLocalRepositoryFactory create(
      AllStyleVideoEntryPoint contextProvider) {
    return new AlleDorLocalModule_ProvideLocalRepositoryFactory(contextProvider);
  }

  public static LocalData provideLocalRepository(Context context) {
    LocalData data = AlleDorLocalModule.INSTANCE.provideLocalRepository(context);
    e_2.h(data);
    return data;
  }
}
