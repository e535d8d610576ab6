/*
 * Declares the Hilt entry point that lets the fragment component fill the injected members of
 * ChildPreviewImageFragment, through a single inject method scoped to FragmentComponent.
 */
package com.brivaza.global.alledor.ui.main.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChildPreviewImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChildPreviewImageFragment_GeneratedInjector {
  void injectChildPreviewImageFragment(ChildPreviewImageFragment childPreviewImageFragment);
}
