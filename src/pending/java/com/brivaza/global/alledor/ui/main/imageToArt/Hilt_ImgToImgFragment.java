/*
 * Gives the ImgToImgFragment view-binding base its Hilt wiring. On attach it wraps the host
 * context together with this fragment and, the first time only, injects the concrete subclass via
 * the fragment component. generatedComponent creates the component manager lazily and
 * thread-safely, and the wrapper, the inflater clone and the ViewModel factory all hang off that
 * component or wrapper. The wrapper depends on the base context, so it is first built inside
 * onAttach after super.onAttach.
 */
package com.brivaza.global.alledor.ui.main.imageToArt;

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

public abstract class Hilt_ImgToImgFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Cached wrapper served by getContext; set once and never reset in this class.
   */
  public ContextWrapper componentContext;

  /**
   * Set from the library flag at the moment the wrapper is built; until then it stays false.
   */
  public boolean needsContextFix;

  /**
   * The volatile read lets generatedComponent skip the lock once the manager exists; the lock is
   * taken only while it is still null.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures one injection per instance, whichever onAttach overload arrives first or however often
   * attach repeats.
   */
  public boolean injected = false;

  public Hilt_ImgToImgFragment() {}

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Example: before the first attach the flag is false and the base context is null, so this
    // returns null without building a wrapper.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt supply ViewModels from the component, wrapping the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper already exists, its activity must be the one now attaching; a mismatch makes
    // this check fail.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Placed after super.onAttach so the base context is available for the wrapper.
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // nothing to inject; only the component and fragment types are checked
      ImgToImgFragment_GeneratedInjector injector = (ImgToImgFragment_GeneratedInjector) generatedComponent();
      ImgToImgFragment fragment = (ImgToImgFragment) this;
      injector.injectImgToImgFragment(fragment);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // nothing to inject; only the component and fragment types are checked
      ImgToImgFragment_GeneratedInjector injector = (ImgToImgFragment_GeneratedInjector) generatedComponent();
      ImgToImgFragment fragment = (ImgToImgFragment) this;
      injector.injectImgToImgFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment rather than the plain activity
    // inflater's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
