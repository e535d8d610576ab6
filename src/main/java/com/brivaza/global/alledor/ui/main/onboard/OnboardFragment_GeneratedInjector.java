/*
 * Entry point installed in the fragment component; Hilt_OnboardFragment casts the component to it
 * and calls injectOnboardFragment to fill the fragment's fields.
 */
package com.brivaza.global.alledor.ui.main.onboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = OnboardFragment.class)
@GeneratedEntryPoint
public interface OnboardFragment_GeneratedInjector {
   void injectOnboardFragment(OnboardFragment onboardFragment);
}
