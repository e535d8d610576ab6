/*
 * Declares a Hilt entry point installed in the activity component, whose one method lets that
 * component inject dependencies into a NonUsPremiumActivity instance.
 */
package com.brivaza.global.alledor.ui.premium.nonus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NonUsPremiumActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NonUsPremiumActivity_GeneratedInjector {
  void injectNonUsPremiumActivity(NonUsPremiumActivity nonUsPremiumActivity);
}
