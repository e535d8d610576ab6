/*
 * Declares a Hilt entry point installed in the fragment component; its one method lets that
 * component inject dependencies into a FullScreenVideoFragment instance.
 */
package com.brivaza.global.alledor.ui.main.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FullScreenVideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FullScreenVideoFragment_GeneratedInjector {
  void injectFullScreenVideoFragment(FullScreenVideoFragment fullScreenVideoFragment);
}
