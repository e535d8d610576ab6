/*
 * Base fragment that connects TrendingAllStyleFragment to Hilt's fragment component. On attach it
 * builds one context wrapper around the host context. Once per instance it also gets the component
 * from a lazily created FragmentComponentManager and casts it to
 * TrendingAllStyleFragment_GeneratedInjector. getContext and onGetLayoutInflater return wrapped
 * contexts, and the default ViewModel factory goes through Hilt's fragment factories. The Activity
 * overload of onAttach also rejects a second attach to a different activity.
 */
package com.brivaza.global.alledor.ui.main.aitools.trending;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivaza.global.alledor.common.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TrendingAllStyleFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the unlocked null check in generatedComponent sees a fully built manager even
   * when another thread created it.
   */
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper contextWrapper;

  /**
   * Stays false until initContextWrapper runs, so before the first attach getContext returns null
   * whenever the superclass has no context.
   */
  public boolean contextFix;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads share this flag, so the component lookup runs at most once per
   * instance.
   */
  public boolean injected = false;

  /**
   * Creates the context wrapper once and reads the get-context fix flag.
   */
  public final void initContextWrapper() {
    if (this.contextWrapper == null) {
      Context ctx = super.getContext();
      // Calls super.getContext() rather than the override, because the override calls back into
      // this method while the wrapper is still null.
      this.contextWrapper = FragmentComponentManager.createContextWrapper(ctx, this);
      this.contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        // If the Hilt component doesn't exist, construct a FragmentComponentManager component which
        // holds the Hilt componentManager for the dependencies.
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Returns null if there is no context and the get-context fix is off.
   */
  @Override
  public final Context getContext() {
    // After a detach the superclass context is null; if contextFix is true, the wrapper from the
    // earlier attach is still returned, because initContextWrapper keeps the one it already has.
    if( super.getContext() == null && !contextFix ) return null;
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    // Runs first so that super.getContext() is already set when initContextWrapper builds the
    // wrapper from it.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      TrendingAllStyleFragment_GeneratedInjector injector = (TrendingAllStyleFragment_GeneratedInjector) generatedComponent();
      TrendingAllStyleFragment fragment = (TrendingAllStyleFragment) this;
      injector.getClass();
    }
  }

  /**
   * Pass on inflation for contextWrapper
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflator = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflator.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflator, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Read before initContextWrapper: on the first attach the field is null and the check passes,
    // while attaching to activity B after activity A throws an IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      TrendingAllStyleFragment_GeneratedInjector injector = (TrendingAllStyleFragment_GeneratedInjector) generatedComponent();
      TrendingAllStyleFragment fragment = (TrendingAllStyleFragment) this;
      injector.getClass();
    }
  }
}
