/*
 * Implements Dagger's Factory for a Boolean binding: every get() call returns Boolean.TRUE, with
 * no inputs or stored state, and the nested InstanceHolder class is empty.
 */
package com.brivaza.global.alledor.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.TRUE;
    }
}
