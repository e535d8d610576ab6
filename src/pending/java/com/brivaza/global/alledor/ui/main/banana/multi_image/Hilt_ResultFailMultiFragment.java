/*
 * Hilt base for ResultFailMultiFragment, built on BaseBindingFragment. It keeps one
 * FragmentComponentManager per instance, created under a lock on first use. It wraps the
 * fragment's context and inflater with that manager, and it runs one injection pass when the
 * fragment first attaches. The context wrapper and contextFixApplied are set together by
 * initContextWrapper, which getContext and both onAttach overloads call. The default ViewModel
 * factory is replaced by Hilt's wrapper around the inherited one.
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

public abstract class Hilt_ResultFailMultiFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Set once and then reused by getContext; onAttach(Activity) checks its activity against the one
   * being attached.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Volatile so that a manager published inside the lock is seen by the unlocked null check.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Only reached by the first thread to hold the lock while the field is still null.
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
      // Captured from the same base context that the wrapper was made from, and never recomputed.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context, null is returned only while the flag is false; a true flag returns the
    // earlier wrapper instead.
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
    // A new wrapper per call; the one stored in contextWrapper is not used here.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the activity being attached.
    ContextWrapper wrapper = contextWrapper;
    // Example: a fragment first attached to activity A and then attached to activity B fails here,
    // because its wrapper still points to A.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initContextWrapper();
    // Both onAttach overloads may run for one attach. Setting the flag before generatedComponent() keeps injection
    // to one run.
    if (!injected) {
      injected = true;
      ResultFailMultiFragment_GeneratedInjector injector =
          (ResultFailMultiFragment_GeneratedInjector) generatedComponent();
      ResultFailMultiFragment fragment = (ResultFailMultiFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ResultFailMultiFragment_GeneratedInjector injector =
          (ResultFailMultiFragment_GeneratedInjector) generatedComponent();
      ResultFailMultiFragment fragment = (ResultFailMultiFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
