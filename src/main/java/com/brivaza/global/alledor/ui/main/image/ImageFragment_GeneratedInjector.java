/*
 * Hilt entry point for ImageFragment, installed in FragmentComponent; its single method performs
 * member injection on the fragment instance passed in.
 */
package com.brivaza.global.alledor.ui.main.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImageFragment_GeneratedInjector {
  void injectImageFragment(ImageFragment imageFragment);
}
