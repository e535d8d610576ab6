/*
 * Supplies the string key that marks SelectPhotoViewModel as a member of Hilt's ViewModel key set.
 * The factory holds no state, so it is shared as one lazily created instance.
 */
package com.brivaza.global.alledor.ui.main.select_photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectPhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectPhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class creates the instance only on first access, so every caller receives
    // the same stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module's provide method throws NullPointerException here instead of placing
    // a null key in the set.
    return Preconditions.checkNotNullFromProvides(SelectPhotoViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SelectPhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
