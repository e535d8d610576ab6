/*
 * Gives Hilt's fragment component a method for injecting AiProfilePurchaseFragment; because it is
 * installed there via @InstallIn, the component implements it and supplies the fragment's
 * dependencies.
 */
package com.brivaza.global.alledor.ui.main.aiprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiProfilePurchaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AiProfilePurchaseFragment_GeneratedInjector {
  void injectAiProfilePurchaseFragment(AiProfilePurchaseFragment aiProfilePurchaseFragment);
}
