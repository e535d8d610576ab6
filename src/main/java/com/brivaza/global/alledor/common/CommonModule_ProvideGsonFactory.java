/*
 * Dagger factory that builds a Gson with serializeNulls enabled, so fields holding null are
 * written as JSON null instead of being omitted. Every get() call creates a fresh instance.
 */
package com.brivaza.global.alledor.common;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommonModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    Gson gson = new Gson().newBuilder().serializeNulls().create();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  public static final class InstanceHolder {
  }
}
