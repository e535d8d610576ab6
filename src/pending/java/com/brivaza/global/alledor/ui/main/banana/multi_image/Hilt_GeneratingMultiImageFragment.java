/*
 * Supplies GeneratingMultiImageFragment, through this BaseBindingFragment base, with a Hilt
 * fragment component and the context wrappers tied to it. generatedComponent lazily creates one
 * FragmentComponentManager per instance and returns its component. initContextWrapper builds the
 * context wrapper the first time it runs, whether from getContext or from either onAttach
 * overload, and records contextFixApplied along with it. The first onAttach to run casts the
 * component to the generated entry point. The default ViewModel factory is wrapped by Hilt.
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

public abstract class Hilt_GeneratingMultiImageFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Null until initContextWrapper first runs; nothing here resets it, so it survives detach and
   * reattach.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Read without the lock on the fast path, so it must be volatile for the double-checked creation
   * below.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Only threads that saw null take the lock; the inner check then limits creation to one
      // manager.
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
      // Computed once, from the same base context that the wrapper was built from.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when the base context is gone and the flag is false; otherwise it returns
    // the stored wrapper, which may come from an earlier attach.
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
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the activity being attached.
    ContextWrapper wrapper = contextWrapper;
    // Example: the wrapper was made for activity A and onAttach now receives activity B, so the
    // check fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initContextWrapper();
    // The Context overload can also reach here during the same attach. The flag, set before generatedComponent(),
    // lets injection happen once.
    if (!injected) {
      injected = true;
      GeneratingMultiImageFragment_GeneratedInjector injector =
          (GeneratingMultiImageFragment_GeneratedInjector) generatedComponent();
      GeneratingMultiImageFragment fragment = (GeneratingMultiImageFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      GeneratingMultiImageFragment_GeneratedInjector injector =
          (GeneratingMultiImageFragment_GeneratedInjector) generatedComponent();
      GeneratingMultiImageFragment fragment = (GeneratingMultiImageFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
