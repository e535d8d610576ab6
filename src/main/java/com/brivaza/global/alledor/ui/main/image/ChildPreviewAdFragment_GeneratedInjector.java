/*
 * Hilt entry point for ChildPreviewAdFragment, installed in FragmentComponent, whose single method
 * performs member injection on the given fragment instance using fragment-level bindings.
 */
package com.brivaza.global.alledor.ui.main.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChildPreviewAdFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChildPreviewAdFragment_GeneratedInjector {
  void injectChildPreviewAdFragment(ChildPreviewAdFragment childPreviewAdFragment);
}
