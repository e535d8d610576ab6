/*
 * Supplies the string key under which AiProfileModel is listed in Hilt's view model key set, as
 * marked by the KeySet qualifier.
 */
package com.brivaza.global.alledor.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AiProfileModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AiProfileModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to the key module and throws if it returns null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(AiProfileModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AiProfileModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiProfileModel_HiltModules_KeyModule_ProvideFactory();
  }
}
