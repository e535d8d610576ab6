/*
 * Implements Dagger's Factory for AIToolViewModel, but get() never returns an instance: throw null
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
public final class AIToolViewModel_Factory implements Factory<AIToolViewModel> {
    @Override // javax.inject.Provider
    public AIToolViewModel get() {
        throw null;
    }
}
