/*
 * Gives SavedVideoFragment a lazily built Hilt fragment component on top of BaseBindingFragment.
 * Attaching wraps the host context once in a FragmentContextWrapper, and getContext returns that
 * wrapper from then on. The component is looked up a single time, whichever onAttach overload
 * fires first. Layout inflaters and the default ViewModel factory also pass through Hilt's
 * wrappers.
 */
package com.brivaza.global.alledor.ui.main.videonew.share;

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

public abstract class Hilt_SavedVideoFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements
        GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext and then reused; onAttach(Activity) also compares
     * it with the incoming activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Sampled together with the wrapper's creation; while false, getContext returns null once the
     * framework context is gone.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile, so a thread that reads it as non-null also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Flipped on first attach so the component lookup runs once even when both onAttach overloads
     * fire.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null, and with the flag false this returns
        // null instead of the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) calls the Activity overload when the host has an activity, so
        // that overload's check and lookup can already have run here.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SavedVideoFragment_GeneratedInjector injector = (SavedVideoFragment_GeneratedInjector) generatedComponent();
            SavedVideoFragment fragment = (SavedVideoFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // This passes on first attach, when there is no wrapper yet, or when the existing wrapper
        // resolves to this same activity.
        Preconditions.a(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SavedVideoFragment_GeneratedInjector injector = (SavedVideoFragment_GeneratedInjector) generatedComponent();
            SavedVideoFragment fragment = (SavedVideoFragment) this;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper on each call ties inflated views to this fragment; it is separate from
        // componentContext.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, so a later host context never replaces it.
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips locking once the manager is set, and the recheck inside the lock
        // stops two threads from each creating one.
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
        // Hands the superclass factory to Hilt so that ViewModels requested through the default
        // factory are built via this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
