/*
 * Lets the Hilt fragment component inject ImageResultFragment: the component implements this
 * interface, and its single method populates the fragment's injected members.
 */
package com.brivaza.global.alledor.ui.main.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImageResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImageResultFragment_GeneratedInjector {
  void injectImageResultFragment(ImageResultFragment imageResultFragment);
}
