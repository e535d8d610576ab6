/*
 * Declares the entry point, installed in the activity component, through which a SplashActivityNew
 * gets its injected members when injectSplashActivityNew is called with it.
 */
package com.brivaza.global.alledor.ui.splashnew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashActivityNew.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivityNew_GeneratedInjector {
  void injectSplashActivityNew(SplashActivityNew splashActivityNew);
}
