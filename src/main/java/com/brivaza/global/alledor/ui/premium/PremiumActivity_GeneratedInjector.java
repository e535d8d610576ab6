/*
 * Entry point installed in the activity component; the activity's context-available listener casts
 * the component to it and calls injectPremiumActivity once.
 */
package com.brivaza.global.alledor.ui.premium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = PremiumActivity.class)
@GeneratedEntryPoint
public interface PremiumActivity_GeneratedInjector {
   void injectPremiumActivity(PremiumActivity premiumActivity);
}
