/*
 * Dagger factory implementing Factory<OkHttpClient>. A component obtains this client binding by
 * calling get(), and the factory takes no constructor inputs.
 */
package com.brivaza.global.alledor.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommonModule_ProvideClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    throw null;
  }
}
