/*
 * Base application class that owns the root Hilt component and injects the application into it
 * once during onCreate. The component manager builds the component through a supplier, and
 * onCreate reads it back through generatedComponent.
 */
package com.brivaza.global.alledor;

import com.brivaza.global.alledor.data.remote.di.AppModule;
import com.brinedor.ads.application.ProxApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.Preconditions;

public abstract class Hilt_Application extends ProxApplication implements GeneratedComponentManagerHolder {
  /**
   * The supplier fills the Dagger builder with an application context module that wraps this
   * instance, then constructs SingletonCImpl from both modules.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public final Object get() {
      DaggerApplication_HiltComponents_SingletonC.Builder builder = new DaggerApplication_HiltComponents_SingletonC.Builder();
      builder.applicationContextModule = new ApplicationContextModule(Hilt_Application.this);
      // Falls back to a default AppModule when the builder has none set.
      if (builder.appModule == null) {
        builder.appModule = new AppModule();
      }
      Preconditions.a(ApplicationContextModule.class, builder.applicationContextModule);
      return new DaggerApplication_HiltComponents_SingletonC.SingletonCImpl(builder.appModule, builder.applicationContextModule);
    }
  });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // The flag is set before injecting, so a repeated onCreate never injects twice.
    if (!injected) {
      injected = true;
      ((Application_GeneratedInjector) generatedComponent())
          .inject((Application) this);
    }
    // Runs after injection, so the superclass onCreate starts with injection already done.
    super.onCreate();
  }
}
