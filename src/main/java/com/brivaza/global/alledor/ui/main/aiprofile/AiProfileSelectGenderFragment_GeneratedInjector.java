/*
 * Hilt entry point for AiProfileSelectGenderFragment: installed in the fragment component, which
 * implements it, so calling the single method performs member injection on that fragment instance.
 */
package com.brivaza.global.alledor.ui.main.aiprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiProfileSelectGenderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AiProfileSelectGenderFragment_GeneratedInjector {
  void injectAiProfileSelectGenderFragment(
      AiProfileSelectGenderFragment aiProfileSelectGenderFragment);
}
