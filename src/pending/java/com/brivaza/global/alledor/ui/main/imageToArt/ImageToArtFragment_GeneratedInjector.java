/*
 * Lets the Hilt fragment component inject ImageToArtFragment: the component implements this
 * interface, and its single method populates the fragment's injected members.
 */
package com.brivaza.global.alledor.ui.main.imageToArt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImageToArtFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImageToArtFragment_GeneratedInjector {
  void injectImageToArtFragment(ImageToArtFragment imageToArtFragment);
}
