/*
 * Entry point installed in the fragment component; Hilt_SlideOnboardFragment casts the component
 * to it and calls injectSlideOnboardFragment on first attach to fill the fragment's fields.
 */
package com.brivaza.global.alledor.ui.main.onboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SlideOnboardFragment.class)
@GeneratedEntryPoint
public interface SlideOnboardFragment_GeneratedInjector {
   void injectSlideOnboardFragment(SlideOnboardFragment slideOnboardFragment);
}
