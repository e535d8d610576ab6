/*
 * Declares an empty Hilt entry point installed in FragmentComponent; Hilt_SplashFragment casts its
 * resolved component to this interface on first attach.
 */
package com.brivaza.global.alledor.ui.splash.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SplashFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SplashFragment_GeneratedInjector {
}
