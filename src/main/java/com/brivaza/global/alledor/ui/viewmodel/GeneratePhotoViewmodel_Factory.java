/*
 * Implements Dagger's Factory for GeneratePhotoViewmodel, but get() has no path that returns an
 * instance: throw null raises a NullPointerException on every call.
 */
package com.brivaza.global.alledor.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeneratePhotoViewmodel_Factory implements Factory<GeneratePhotoViewmodel> {

    @Override // javax.inject.Provider
    public GeneratePhotoViewmodel get() {
        throw null;
    }
}
