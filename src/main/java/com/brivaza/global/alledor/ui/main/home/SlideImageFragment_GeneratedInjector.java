/*
 * Hilt entry point for SlideImageFragment, installed in FragmentComponent, whose single method
 * performs member injection on the given fragment instance.
 */
package com.brivaza.global.alledor.ui.main.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SlideImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SlideImageFragment_GeneratedInjector {
  void injectSlideImageFragment(SlideImageFragment slideImageFragment);
}
