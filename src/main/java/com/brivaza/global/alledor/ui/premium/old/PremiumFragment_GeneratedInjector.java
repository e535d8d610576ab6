/*
 * Declares a Hilt entry point in the fragment component whose only method lets that component
 * inject dependencies into a PremiumFragment.
 */
package com.brivaza.global.alledor.ui.premium.old;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PremiumFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PremiumFragment_GeneratedInjector {
  void injectPremiumFragment(PremiumFragment premiumFragment);
}
