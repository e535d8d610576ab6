/*
 * Associates two Dagger modules with HomeViewModel via @OriginatingElement, placing one in the
 * ViewModel component and one in the activity-retained component; neither declares anything, so no
 * binding is added.
 */
package com.brivaza.global.alledor.ui.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
   topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules {
   @InstallIn({ViewModelComponent.class})
   @Module
   public abstract static class BindsModule {
   }

   @InstallIn({ActivityRetainedComponent.class})
   @Module
   public static final class KeyModule {
   }
}
