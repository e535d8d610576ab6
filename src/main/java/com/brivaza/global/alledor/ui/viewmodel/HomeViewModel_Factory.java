/*
 * Implements Dagger's Factory for HomeViewModel, yet get() never returns an instance: throw null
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
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {

    @Override // javax.inject.Provider
    public HomeViewModel get() {
        throw null;
    }
}
