/*
 * Declares the Hilt entry point that lets the fragment component fill the injected members of
 * ItemAiProfileImageFragment, through a single inject method scoped to FragmentComponent.
 */
package com.brivaza.global.alledor.ui.main.aiprofile.adapter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ItemAiProfileImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ItemAiProfileImageFragment_GeneratedInjector {
  void injectItemAiProfileImageFragment(ItemAiProfileImageFragment itemAiProfileImageFragment);
}
