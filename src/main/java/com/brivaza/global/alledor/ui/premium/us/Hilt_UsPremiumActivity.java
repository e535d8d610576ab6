/*
 * Base activity that wires Hilt field injection into UsPremiumActivity. Both constructors add a
 * context-available listener that calls inject(). inject() fetches the component from the lazily
 * created component manager, casts it to the matching injector interface and injects this instance
 * once. The default ViewModel factory is routed through Hilt's activity factory, with the
 * superclass factory passed in.
 */
package com.brivaza.global.alledor.ui.premium.us;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UsPremiumActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Created lazily under componentManagerLock; volatile so the double-checked read in
   * componentManager() always sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures inject() performs field injection at most once per instance.
   */
  private boolean injected = false;

  public Hilt_UsPremiumActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_UsPremiumActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injection, so a re-entrant call returns without injecting twice.
      injected = true;
      ((UsPremiumActivity_GeneratedInjector) generatedComponent()).injectUsPremiumActivity(UnsafeCasts.<UsPremiumActivity>unsafeCast(this));
    }
  }
}
