/*
 * Lets the Hilt fragment component inject OnBoardingNewFragment: the component implements this
 * interface, and its single method populates that fragment's injected members.
 */
package com.brivaza.global.alledor.ui.main.onboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingNewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingNewFragment_GeneratedInjector {
  void injectOnBoardingNewFragment(OnBoardingNewFragment onBoardingNewFragment);
}
