/*
 * Implements Dagger's Factory for HistoryViewModel, but get() has no path that returns an
 * instance: throw null raises a NullPointerException on each call.
 */
package com.brivaza.global.alledor.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {

    @Override // javax.inject.Provider
    public HistoryViewModel get() {
        throw null;
    }
}
