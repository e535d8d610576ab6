/*
 * Declares the entry point, installed in the fragment component, through which a
 * LanguageNewFragment gets its injected members when injectLanguageNewFragment is called with it.
 */
package com.brivaza.global.alledor.ui.splashnew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanguageNewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LanguageNewFragment_GeneratedInjector {
  void injectLanguageNewFragment(LanguageNewFragment languageNewFragment);
}
