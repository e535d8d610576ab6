/*
 * Entry point through which the fragment component injects SlideImageAiProfileFragment;
 * @OriginatingElement ties it to that class, and the component provides the implementation of the
 * method.
 */
package com.brivaza.global.alledor.ui.main.aiprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SlideImageAiProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SlideImageAiProfileFragment_GeneratedInjector {
  void injectSlideImageAiProfileFragment(SlideImageAiProfileFragment slideImageAiProfileFragment);
}
