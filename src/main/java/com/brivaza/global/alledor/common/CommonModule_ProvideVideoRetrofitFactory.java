/*
 * Dagger factory implementing Factory<Retrofit> for the VideoRetrofit binding. get() is what a
 * component calls to obtain it, and no dependencies are stored.
 */
package com.brivaza.global.alledor.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommonModule_ProvideVideoRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    throw null;
  }
}
