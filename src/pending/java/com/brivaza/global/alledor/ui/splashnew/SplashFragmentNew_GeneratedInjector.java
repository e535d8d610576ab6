/*
 * Declares the entry point, installed in the fragment component, through which a SplashFragmentNew
 * gets its injected members when injectSplashFragmentNew is called with it.
 */
package com.brivaza.global.alledor.ui.splashnew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashFragmentNew.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SplashFragmentNew_GeneratedInjector {
  void injectSplashFragmentNew(SplashFragmentNew splashFragmentNew);
}
