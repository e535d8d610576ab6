/*
 * Lets the fragment component inject MainAiProfileFragment: because of @InstallIn the component
 * implements this method and fills that fragment's injected members from the component's bindings.
 */
package com.brivaza.global.alledor.ui.main.aiprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainAiProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainAiProfileFragment_GeneratedInjector {
  void injectMainAiProfileFragment(MainAiProfileFragment mainAiProfileFragment);
}
