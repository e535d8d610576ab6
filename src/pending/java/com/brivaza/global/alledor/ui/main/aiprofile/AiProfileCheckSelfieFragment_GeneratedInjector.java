/*
 * Hilt entry point that lets the fragment component inject AiProfileCheckSelfieFragment; the
 * component implements the single method, which fills the fragment's injected members from its
 * bindings.
 */
package com.brivaza.global.alledor.ui.main.aiprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiProfileCheckSelfieFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AiProfileCheckSelfieFragment_GeneratedInjector {
  void injectAiProfileCheckSelfieFragment(AiProfileCheckSelfieFragment aiProfileCheckSelfieFragment);
}
