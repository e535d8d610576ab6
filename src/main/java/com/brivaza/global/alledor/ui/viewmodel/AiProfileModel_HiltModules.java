/*
 * Makes AiProfileModel known to Hilt's view model factory by contributing an entry to a multibound
 * set of keys.
 */
package com.brivaza.global.alledor.ui.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

/**
 * KeyModule adds AiProfileModel's class name to Hilt's view model key set.
 */
@OriginatingElement(
   topLevelClass = AiProfileModel.class
)
public final class AiProfileModel_HiltModules {
   /**
    * Installed at the activity-retained scope, the same scope Hilt uses for view models that
    * outlive configuration changes.
    */
   @InstallIn({ActivityRetainedComponent.class})
   @Module
   public static final class KeyModule {
      @Provides
      @IntoSet
      @HiltViewModelMap.KeySet
      public static String provide() {
         // Must equal AiProfileModel's fully qualified class name, so moving or renaming the class
         // means changing this string too.
         return "com.brivaza.global.alledor.ui.viewmodel.AiProfileModel";
      }
   }
}
