/*
 * Entry point installed in the fragment component; Hilt_PremiumFragment casts the component to it
 * and calls injectPremiumFragment when first attached.
 */
package com.brivaza.global.alledor.ui.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = PremiumFragment.class)
@GeneratedEntryPoint
public interface PremiumFragment_GeneratedInjector {
   void injectPremiumFragment(PremiumFragment premiumFragment);
}
