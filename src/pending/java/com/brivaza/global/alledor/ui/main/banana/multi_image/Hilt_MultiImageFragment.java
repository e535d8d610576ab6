/*
 * Connects MultiImageFragment to Hilt by extending BaseBindingFragment with a lazily built
 * fragment component, a wrapped context and a wrapped layout inflater. Control enters through
 * getContext or an onAttach overload. Each of these calls initContextWrapper, which fills
 * contextWrapper and contextFixApplied together on its first run only. The first onAttach to
 * arrive sets injected and fetches the component through generatedComponent. The activity overload
 * first checks that any existing wrapper belongs to the activity being attached.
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

public abstract class Hilt_MultiImageFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Shared by getContext and both onAttach overloads, and kept for the life of the instance once
   * set.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Volatile because generatedComponent tests it outside componentLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The lock is taken only while the manager is still missing; later calls return without
      // locking.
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
      // The flag is recorded at the moment the wrapper is created and is not updated afterwards.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: a detached fragment with the flag false gets null here, and one with the flag true
    // gets its old wrapper.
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
    // Each call wraps the inflater anew instead of using the cached contextWrapper.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the activity being attached.
    ContextWrapper wrapper = contextWrapper;
    // Allows a first attach, when the wrapper is null, or a repeat attach to the same activity;
    // any other activity fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initContextWrapper();
    // The flag is set before generatedComponent() so that overlapping onAttach overloads inject only once.
    if (!injected) {
      injected = true;
      // The cast fails with ClassCastException unless the fragment component implements the entry
      // point.
      MultiImageFragment_GeneratedInjector injector = (MultiImageFragment_GeneratedInjector) generatedComponent();
      MultiImageFragment fragment = (MultiImageFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      MultiImageFragment_GeneratedInjector injector = (MultiImageFragment_GeneratedInjector) generatedComponent();
      MultiImageFragment fragment = (MultiImageFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
