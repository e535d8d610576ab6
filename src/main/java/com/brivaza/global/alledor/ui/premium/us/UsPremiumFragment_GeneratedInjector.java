/*
 * Declares a Hilt entry point installed in the fragment component, whose single method lets that
 * component inject dependencies into a UsPremiumFragment.
 */
package com.brivaza.global.alledor.ui.premium.us;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UsPremiumFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UsPremiumFragment_GeneratedInjector {
  void injectUsPremiumFragment(UsPremiumFragment usPremiumFragment);
}
