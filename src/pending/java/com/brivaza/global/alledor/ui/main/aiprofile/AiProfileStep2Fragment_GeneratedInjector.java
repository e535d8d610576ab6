/*
 * Member-injection entry point for AiProfileStep2Fragment, installed in the fragment component,
 * which implements it and sets the fragment's injected fields whenever the method is called.
 */
package com.brivaza.global.alledor.ui.main.aiprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiProfileStep2Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AiProfileStep2Fragment_GeneratedInjector {
  void injectAiProfileStep2Fragment(AiProfileStep2Fragment aiProfileStep2Fragment);
}
