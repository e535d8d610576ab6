/*
 * Builds AiProfileModel instances for dependency injection by holding one Provider per use case
 * and, on each request, pulling a value from every provider and passing all five to the model's
 * constructor. The static create method wraps a set of providers in a new factory, while
 * newInstance does the construction from values that are already resolved, so get is simply
 * newInstance fed from the providers.
 */
package com.brivaza.global.alledor.ui.viewmodel;

import com.brivaza.global.alledor.domain.usecase.aiprofile.AddProfilePackUseCase;
import com.brivaza.global.alledor.domain.usecase.aiprofile.ExportImagesUseCase;
import com.brivaza.global.alledor.domain.usecase.aiprofile.GetProfilePacksUseCase;
import com.brivaza.global.alledor.domain.usecase.aiprofile.UpdateProfilePackUseCase;
import com.brivaza.global.alledor.domain.usecase.aiprofile.UploadImagesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiProfileModel_Factory implements Factory<AiProfileModel> {
  /**
   * Providers are stored instead of values so that each get call resolves the use cases at that
   * moment; the constructor keeps them exactly as given and does no null checks.
   */
  private final Provider<UploadImagesUseCase> uploadImagesProvider;

  private final Provider<ExportImagesUseCase> exportImageProvider;

  private final Provider<AddProfilePackUseCase> addProfilePackProvider;

  private final Provider<GetProfilePacksUseCase> getProfilePackProvider;

  private final Provider<UpdateProfilePackUseCase> updateProfilePackProvider;

  public AiProfileModel_Factory(Provider<UploadImagesUseCase> uploadImagesProvider,
      Provider<ExportImagesUseCase> exportImageProvider,
      Provider<AddProfilePackUseCase> addProfilePackProvider,
      Provider<GetProfilePacksUseCase> getProfilePackProvider,
      Provider<UpdateProfilePackUseCase> updateProfilePackProvider) {
    this.uploadImagesProvider = uploadImagesProvider;
    this.exportImageProvider = exportImageProvider;
    this.addProfilePackProvider = addProfilePackProvider;
    this.getProfilePackProvider = getProfilePackProvider;
    this.updateProfilePackProvider = updateProfilePackProvider;
  }

  @Override
  public AiProfileModel get() {
    // Asks each provider once per call, in the constructor's parameter order; if any provider
    // throws, no model is built.
    return newInstance(uploadImagesProvider.get(), exportImageProvider.get(), addProfilePackProvider.get(), getProfilePackProvider.get(), updateProfilePackProvider.get());
  }

  public static AiProfileModel_Factory create(
      Provider<UploadImagesUseCase> uploadImagesProvider,
      Provider<ExportImagesUseCase> exportImageProvider,
      Provider<AddProfilePackUseCase> addProfilePackProvider,
      Provider<GetProfilePacksUseCase> getProfilePackProvider,
      Provider<UpdateProfilePackUseCase> updateProfilePackProvider) {
    return new AiProfileModel_Factory(uploadImagesProvider, exportImageProvider, addProfilePackProvider, getProfilePackProvider, updateProfilePackProvider);
  }

  /**
   * Builds the model straight from resolved use cases without any providers, so code that already
   * holds the values can construct it without a factory instance.
   */
  public static AiProfileModel newInstance(UploadImagesUseCase uploadImagesUseCase,
      ExportImagesUseCase exportImagesUseCase, AddProfilePackUseCase addProfilePackUseCase,
      GetProfilePacksUseCase getProfilePacksUseCase, UpdateProfilePackUseCase updateProfilePackUseCase) {
    return new AiProfileModel(uploadImagesUseCase, exportImagesUseCase, addProfilePackUseCase, getProfilePacksUseCase, updateProfilePackUseCase);
  }
}
