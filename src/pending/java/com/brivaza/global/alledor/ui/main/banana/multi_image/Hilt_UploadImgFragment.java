/*
 * Hilt support for UploadImgFragment on top of BaseBindingFragment. The fragment's component is
 * created lazily by generatedComponent and is used to wrap the context and the layout inflater. On
 * the first onAttach, the component is cast to the generated entry point. initContextWrapper,
 * reached from getContext and both onAttach overloads, creates the context wrapper once and stores
 * contextFixApplied with it. The Activity overload also rejects reattachment to a different
 * activity.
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

public abstract class Hilt_UploadImgFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Created on first need and kept afterwards; it is read by getContext and checked in
   * onAttach(Activity).
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Volatile because it is read outside componentLock in generatedComponent.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking: the second test under the lock keeps the manager unique when
      // threads race.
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
      // Taken once, from the base context the wrapper was built on.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: after detach with the flag false this returns null; with the flag true it returns
    // the stored wrapper.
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
    // Builds a new wrapper on every call instead of reusing contextWrapper.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the activity being attached.
    ContextWrapper wrapper = contextWrapper;
    // A wrapper made for one activity fails this check when onAttach brings a different activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initContextWrapper();
    // Setting the flag before generatedComponent() keeps injection to one run when both onAttach overloads fire.
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the fragment component does not implement this entry point.
      UploadImgFragment_GeneratedInjector injector = (UploadImgFragment_GeneratedInjector) generatedComponent();
      UploadImgFragment fragment = (UploadImgFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      UploadImgFragment_GeneratedInjector injector = (UploadImgFragment_GeneratedInjector) generatedComponent();
      UploadImgFragment fragment = (UploadImgFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
