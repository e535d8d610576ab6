/*
 * Adds Hilt injection to an AppCompat activity. A component manager is built lazily under a lock,
 * and a listener registered at construction injects the activity through that component. The
 * injected flag is public so the listener can read and set it, and the view model factory
 * delegates to the activity's default one.
 */
package com.brivaza.global.alledor.ui.premium;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PremiumActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_PremiumActivity() {
      // Registered in the constructor so it is in place before the first context-available
      // dispatch.
      addOnContextAvailableListener(new Hilt_PremiumActivity$1(this));
   }

   @Override
   public final Object generatedComponent() {
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
