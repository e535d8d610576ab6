/*
 * Hilt entry point for HomeNewFragment, installed in FragmentComponent; its single method performs
 * member injection on the fragment instance passed in.
 */
package com.brivaza.global.alledor.ui.main.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeNewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeNewFragment_GeneratedInjector {
  void injectHomeNewFragment(HomeNewFragment homeNewFragment);
}
