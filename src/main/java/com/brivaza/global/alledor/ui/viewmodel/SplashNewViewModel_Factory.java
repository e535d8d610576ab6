/*
 * Implements Dagger's Factory for SplashNewViewModel, but get() never returns an instance: throw
 * null raises a NullPointerException on each call.
 */
package com.brivaza.global.alledor.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashNewViewModel_Factory implements Factory<SplashNewViewModel> {

    @Override // javax.inject.Provider
    public SplashNewViewModel get() {
        throw null;
    }
}
