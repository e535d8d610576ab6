/*
 * Implements Dagger's Factory for RecentPromptViewModel, but get() has no path that returns an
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
public final class RecentPromptViewModel_Factory implements Factory<RecentPromptViewModel> {

    @Override // javax.inject.Provider
    public RecentPromptViewModel get() {
        throw null;
    }
}
