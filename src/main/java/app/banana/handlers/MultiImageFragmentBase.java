/*
 * Hilt support for a view-binding ad fragment that must be a MultiImageFragment at runtime. A
 * context wrapper bound to this fragment is created once, on first attach or on the first
 * getContext call with a live host, and the fragment component comes from a manager created lazily
 * under componentLock. The injected flag lets only the first onAttach overload that runs perform
 * the component lookup.
 */
package app.banana.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


import telverel.BaseAdFragment;

import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment;
import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment_GeneratedInjector;

public abstract class MultiImageFragmentBase<T extends ViewBinding> extends BaseAdFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Captured once with the wrapper; if true, getContext keeps returning the wrapper after the
     * host context turns null.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked read outside the lock sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null host plus a false flag means not yet attached, so null is returned rather than a
        // wrapper around null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply view models, keeping it as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The superclass onAttach(Context) calls onAttach(Activity) when a host activity exists,
        // so the flag stops the lookup running twice.
        if (!this.injected) {
            this.injected = true;
            MultiImageFragment_GeneratedInjector fragmentGeneratedComponentManager = (MultiImageFragment_GeneratedInjector) generatedComponent();
            // Throws ClassCastException unless the concrete subclass is MultiImageFragment.
            MultiImageFragment fragment = (MultiImageFragment) this;
            fragmentGeneratedComponentManager.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapping both the inflater and this fragment, while the
        // clone keeps the inflater's other settings.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initContextWrapper so the check compares with a wrapper from an earlier
        // attach; checkState throws IllegalStateException on a mismatch.
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // Passes only if no wrapper exists yet or the wrapper's activity is this one.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MultiImageFragment_GeneratedInjector fragmentGeneratedComponentManager = (MultiImageFragment_GeneratedInjector) generatedComponent();
            MultiImageFragment fragment = (MultiImageFragment) this;
            fragmentGeneratedComponentManager.getClass();
        }
    }
}
