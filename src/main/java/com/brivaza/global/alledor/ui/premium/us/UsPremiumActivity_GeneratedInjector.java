/*
 * Declares a Hilt entry point installed in the activity component, whose single method lets that
 * component inject dependencies into a UsPremiumActivity.
 */
package com.brivaza.global.alledor.ui.premium.us;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UsPremiumActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UsPremiumActivity_GeneratedInjector {
  void injectUsPremiumActivity(UsPremiumActivity usPremiumActivity);
}
