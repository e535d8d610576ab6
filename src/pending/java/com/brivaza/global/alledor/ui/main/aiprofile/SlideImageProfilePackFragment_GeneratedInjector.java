/*
 * Hilt entry point tying SlideImageProfilePackFragment, named by @OriginatingElement, to the
 * fragment component, which implements the one method and performs member injection on the
 * fragment passed in.
 */
package com.brivaza.global.alledor.ui.main.aiprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SlideImageProfilePackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SlideImageProfilePackFragment_GeneratedInjector {
  void injectSlideImageProfilePackFragment(
      SlideImageProfilePackFragment slideImageProfilePackFragment);
}
