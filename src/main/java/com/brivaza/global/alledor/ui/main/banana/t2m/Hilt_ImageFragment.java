/*
 * Gives a BaseBindingFragment subclass a fragment-scoped Hilt component, wrapping its context and
 * layout inflater so lookups resolve through that component. On attach the wrapper is built first,
 * then the component is created lazily under a lock and cast to ImageFragment_GeneratedInjector,
 * while this object is cast to TextToImageFragment. The injected flag limits that to a single pass
 * across both onAttach overloads. The default ViewModel factory is wrapped for Hilt view models.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m;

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

public abstract class Hilt_ImageFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * Set from the Hilt flag when the wrapper is built; when true, getContext keeps returning the
   * wrapper after the base context becomes null.
   */
  public boolean contextWasFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null before the first attach, and after detach unless contextWasFixed was set.
    if (super.getContext() == null && !contextWasFixed) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWasFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile outer read skips the lock once set, and the inner check
    // ensures one manager even under racing threads.
    if (componentManager == null) {
      Object lock = componentManagerLock;
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // If androidx Fragment.onAttach(Context) is reached through super, it calls onAttach(Activity)
    // for an activity host, so this flag stops a second pass.
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component and fragment types are checked.
      ImageFragment_GeneratedInjector injector = (ImageFragment_GeneratedInjector) generatedComponent();
      // The cast throws ClassCastException unless this object is a TextToImageFragment, so a
      // mismatched subclass fails at attach time.
      TextToImageFragment fragment = (TextToImageFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflating through the wrapped context lets views created by this fragment reach the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // An existing wrapper must come from the same activity; attaching to another one throws
    // IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ImageFragment_GeneratedInjector injector = (ImageFragment_GeneratedInjector) generatedComponent();
      TextToImageFragment fragment = (TextToImageFragment) this;
      injector.getClass();
    }
  }
}
