/*
 * Gives OnBoardingFragment a lazily built Hilt fragment component on top of BaseBindingFragment.
 * Attaching wraps the host context once in a FragmentContextWrapper, which getContext returns
 * afterwards. The component is looked up only once, through a double-checked lock, whichever
 * onAttach overload fires first. Layout inflaters and the default ViewModel factory are routed
 * through Hilt's wrappers too.
 */
package com.brivaza.global.alledor.ui.splash.onboard.old;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OnBoardingFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements
        GeneratedComponentManagerHolder {
    /**
     * Created on first attach and reused; onAttach(Activity) checks it against the activity being
     * attached.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Read alongside the wrapper's creation; while false, getContext returns null once the
     * framework context is cleared.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile, so readers that see it set also see the manager's completed construction.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards the one-time component lookup, since both onAttach overloads may run for one attach.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Example: once the fragment is detached, super.getContext() is null, and with the flag
        // false the stale wrapper is not returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) delegates to the Activity overload when the host has an
        // activity, so the lookup below may already be done.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            OnBoardingFragment_GeneratedInjector injector = (OnBoardingFragment_GeneratedInjector) generatedComponent();
            OnBoardingFragment fragment = (OnBoardingFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // The condition holds on first attach, when there is no wrapper, or when the existing
        // wrapper belongs to this same activity.
        Preconditions.a(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            OnBoardingFragment_GeneratedInjector injector = (OnBoardingFragment_GeneratedInjector) generatedComponent();
            OnBoardingFragment fragment = (OnBoardingFragment) this;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper per call ties views inflated from the clone to this fragment rather than
        // to componentContext.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; neither is refreshed on a
        // later attach.
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronization once the manager exists, and the locked recheck
        // keeps racing threads from creating a second one.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that default-factory ViewModels are created via this
        // fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
