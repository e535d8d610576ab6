/*
 * Lets the Hilt fragment component inject MainToolFeaturesFragment: the component implements this
 * interface, and its single method populates that fragment's injected members.
 */
package com.brivaza.global.alledor.ui.main.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainToolFeaturesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainToolFeaturesFragment_GeneratedInjector {
  void injectMainToolFeaturesFragment(MainToolFeaturesFragment mainToolFeaturesFragment);
}
