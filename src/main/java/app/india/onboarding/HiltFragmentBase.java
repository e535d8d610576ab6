/*
 * Hilt plumbing for the India onboarding fragment. It wraps the fragment's context in a
 * component-aware ContextWrapper, lazily builds one FragmentComponentManager, routes view-model
 * creation and layout inflation through Hilt, and runs its injection step once per instance on
 * attach. The wrapper is created on the first getContext or onAttach call and is then reused by
 * both onAttach overloads. Subclasses must be IndiaOnboardingFragment, since attach casts this to
 * it.
 */
package app.india.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.ui.splash.ob_india.IndiaOnboardingFragment;

import telverel.BaseAdFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;


public abstract class HiltFragmentBase<T extends ViewBinding> extends BaseAdFragment<T> implements GeneratedComponentManager<Object> {

  public ContextWrapper componentContext;

  /**
   * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
   * the fragment's own context is gone.
   */
  public boolean injectionNeeded = false;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads, so the injection block runs at most once per instance.
   */
  public boolean injected = false;

  public final void ensureComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      injectionNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /* HiltFragmentBase context methods */
  @Override
  public final Context getContext() {
    // When the fragment is detached and the fix is enabled, this reports no context instead of
    // building or returning a wrapper.
    if (super.getContext() == null && !injectionNeeded) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /* Component Holder methods */
  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the generated component lacks the injector interface or if
      // this is not an IndiaOnboardingFragment.
      IndiaOnboardingFragment_GeneratedInjector injector = (IndiaOnboardingFragment_GeneratedInjector) generatedComponent();
      IndiaOnboardingFragment fragment = (IndiaOnboardingFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a Hilt wrapper around the inflater's context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException when an existing wrapper belongs to a different activity
    // from the one now attaching.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      IndiaOnboardingFragment_GeneratedInjector injector = (IndiaOnboardingFragment_GeneratedInjector) generatedComponent();
      IndiaOnboardingFragment fragment = (IndiaOnboardingFragment) this;
      injector.getClass();
    }
  }
}
