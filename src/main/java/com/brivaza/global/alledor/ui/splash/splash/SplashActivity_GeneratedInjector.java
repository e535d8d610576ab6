/*
 * Declares an empty Hilt entry-point interface for SplashActivity, installed in ActivityComponent,
 * so that component also implements this type.
 */
package com.brivaza.global.alledor.ui.splash.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SplashActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SplashActivity_GeneratedInjector {
}
