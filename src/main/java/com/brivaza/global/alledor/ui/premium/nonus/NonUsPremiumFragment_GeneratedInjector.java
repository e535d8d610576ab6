/*
 * Declares a Hilt entry point installed in the fragment component, whose single method lets that
 * component inject dependencies into a NonUsPremiumFragment instance.
 */
package com.brivaza.global.alledor.ui.premium.nonus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NonUsPremiumFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NonUsPremiumFragment_GeneratedInjector {
  void injectNonUsPremiumFragment(NonUsPremiumFragment nonUsPremiumFragment);
}
