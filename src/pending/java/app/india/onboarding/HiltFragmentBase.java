package app.india.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.ui.splash.ob_india.IndiaOnboardingFragment;

import a.a_2;

import telverel.BaseAdFragment;

import bindings.ViewBindingBase;

import componentholder.GeneratedComponentHolder;

import componentmanager.ComponentContextWrapper;
import componentmanager.ComponentManager;

import reward.daily.ContextUtils;

import viewutils.ViewClickUtils;

/**
 * Base for the India onboarding fragment. Both onAttach overloads cast this to
 * IndiaOnboardingFragment, so any other subclass fails there with ClassCastException.
 */
public abstract class HiltFragmentBase<T extends ViewBindingBase> extends BaseAdFragment<T> implements GeneratedComponentHolder {

  public ComponentContextWrapper componentContext;

  public boolean injectionNeeded = false;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Builds the wrapper only once. Later calls keep the first wrapper and the flag that was read
   * with it.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new ComponentContextWrapper(context, this);
      injectionNeeded = ContextUtils.isGetContextFixEnabled(super.getContext());
    }
  }

  /* HiltFragmentBase context methods */
  @Override
  public final Context getContext() {
    // Without the flag, a detached fragment returns null like a plain fragment. With the flag, the
    // wrapper is still returned after detach.
    if (super.getContext() == null && !injectionNeeded) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewClickUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /* Component Holder methods */
  public volatile ComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile field publishes the manager built under the lock, so at
    // most one is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // The injected flag makes injection run at most once per instance, whichever onAttach overload
    // arrives first.
    if (!injected) {
      injected = true;
      IndiaOnboardingFragment_GeneratedInjector injector = (IndiaOnboardingFragment_GeneratedInjector) generatedComponent();
      IndiaOnboardingFragment fragment = (IndiaOnboardingFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapper gives inflated views a context tied to this fragment
    // rather than the bare host context.
    return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check holds when no wrapper exists yet, or when the existing wrapper still resolves to
    // this same activity.
    a_2.s(
        componentContext == null || ComponentManager.findActivity(componentContext) == activity,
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
