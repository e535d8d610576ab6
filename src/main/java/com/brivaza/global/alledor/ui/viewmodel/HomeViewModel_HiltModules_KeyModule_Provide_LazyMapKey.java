/*
 * Holds one compile-time int constant, MAP_KEY, equal to 0, under Dagger's IdentifierNameString
 * annotation.
 */
package com.brivaza.global.alledor.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int MAP_KEY = 0;
}
