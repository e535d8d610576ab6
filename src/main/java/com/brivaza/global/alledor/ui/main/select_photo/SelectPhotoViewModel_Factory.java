/*
 * Dagger factory that builds SelectPhotoViewModel from a DataRepositorySource provider. Callers
 * either hold a factory from create and call get, or pass a ready repository straight to
 * newInstance.
 */
package com.brivaza.global.alledor.ui.main.select_photo;

import com.brivaza.global.alledor.data.remote.DataRepositorySource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectPhotoViewModel_Factory implements Factory<SelectPhotoViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryRepositoryProvider;

  public SelectPhotoViewModel_Factory(
      Provider<DataRepositorySource> dataRepositoryRepositoryProvider) {
    this.dataRepositoryRepositoryProvider = dataRepositoryRepositoryProvider;
  }

  @Override
  public SelectPhotoViewModel get() {
    // The provider is read on every call and no scope is recorded, so each get returns a new
    // ViewModel instance.
    return newInstance(dataRepositoryRepositoryProvider.get());
  }

  public static SelectPhotoViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryRepositoryProvider) {
    return new SelectPhotoViewModel_Factory(dataRepositoryRepositoryProvider);
  }

  // Static path for generated components that already hold the repository; it skips the provider
  // and simply calls the constructor.
  public static SelectPhotoViewModel newInstance(
      DataRepositorySource dataRepositoryRepository) {
    return new SelectPhotoViewModel(dataRepositoryRepository);
  }
}
