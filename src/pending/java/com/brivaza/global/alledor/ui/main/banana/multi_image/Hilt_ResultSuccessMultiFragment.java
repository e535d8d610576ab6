/*
 * Supplies ResultSuccessMultiFragment's BaseBindingFragment base with Hilt plumbing. It builds a
 * fragment component on first use, wraps the context and the layout inflater with
 * FragmentComponentManager, and injects once on attach. The context path runs through
 * initContextWrapper, which is called by getContext and by both onAttach overloads and builds the
 * wrapper just once. Component creation is guarded by double-checked locking on componentLock.
 * Only the Activity overload checks that a reused wrapper belongs to the same activity.
 */
package com.brivaza.global.alledor.ui.main.banana.multi_image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivaza.global.alledor.common.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ResultSuccessMultiFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first call to initContextWrapper, then stays fixed for this instance.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Volatile so that the lock-free first check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Threads that find the field empty wait here; the inner check stops the second one from
      // building another manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Lazily wraps the fragment's base context in a Hilt fragment context wrapper.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Recorded alongside the wrapper and left unchanged after that.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: once detached, this yields null if the flag is false, or the wrapper from the
    // earlier attach if it is true.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * Clones the default inflater into a Hilt fragment context wrapper.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater gets its own new wrapper each time rather than contextWrapper.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the activity being attached.
    ContextWrapper wrapper = contextWrapper;
    // Passes on first attach or on reattach to the same activity; reattaching to another activity
    // fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initContextWrapper();
    // The other overload can also run for the same attach. The flag, set before generatedComponent(), lets
    // injection happen once.
    if (!injected) {
      injected = true;
      ResultSuccessMultiFragment_GeneratedInjector injector =
          (ResultSuccessMultiFragment_GeneratedInjector) generatedComponent();
      ResultSuccessMultiFragment fragment = (ResultSuccessMultiFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ResultSuccessMultiFragment_GeneratedInjector injector =
          (ResultSuccessMultiFragment_GeneratedInjector) generatedComponent();
      ResultSuccessMultiFragment fragment = (ResultSuccessMultiFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
