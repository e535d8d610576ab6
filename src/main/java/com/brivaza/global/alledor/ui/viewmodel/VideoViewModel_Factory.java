/*
 * Implements Dagger's Factory for VideoViewModel, but get() never returns an instance: throw null
 * raises a NullPointerException on each call.
 */
package com.brivaza.global.alledor.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {

    @Override // javax.inject.Provider
    public VideoViewModel get() {
        throw null;
    }
}
