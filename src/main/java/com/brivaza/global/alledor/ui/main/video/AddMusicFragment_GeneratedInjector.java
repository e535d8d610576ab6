/*
 * Declares a Hilt entry point installed in the fragment component, whose single method lets that
 * component inject dependencies into an AddMusicFragment instance.
 */
package com.brivaza.global.alledor.ui.main.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddMusicFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddMusicFragment_GeneratedInjector {
  void injectAddMusicFragment(AddMusicFragment addMusicFragment);
}
