/*
 * Base class that connects GenerateVideoFragment to a Hilt fragment component by way of a
 * ViewComponentManager.FragmentContextWrapper. The first attach wraps the host context, and
 * generatedComponent() then creates a FragmentComponentManager once, guarded by a lock, and
 * returns its component. getContext(), onGetLayoutInflater() and the default ViewModel factory all
 * route callers through that wrapping or through Hilt. State set on attach is never cleared, which
 * ties the fragment to its first activity.
 */
package com.brivaza.global.alledor.ui.main.videonew;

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

public abstract class Hilt_GenerateVideoFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the double-checked read in generatedComponent() is sound across threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public final void initializeComponentContext() {
        // The wrapper and needsContextFix are captured together from the first context and are not
        // replaced on later calls.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // A second check under the lock covers threads that raced past the first null
                // test.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, or after detach with the fix enabled, this returns null. When the fix is
        // disabled, the old wrapper keeps being returned.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // When the host is an activity, the superclass forwards to onAttach(Activity), so by the
        // time this runs the wrapper and flag may already be set.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            GenerateVideoFragment_GeneratedInjector injector = (GenerateVideoFragment_GeneratedInjector) generatedComponent();
            GenerateVideoFragment fragment = (GenerateVideoFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle bundle) {
        android.view.LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is made per call, independent of contextWrapper, so inflated views
        // resolve to this fragment's component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Returned by getContext(); built once and never reset, which the activity comparison in
     * onAttach(Activity) depends on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean needsContextFix;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // True when there is no wrapper yet or the wrapper's activity matches the attaching one.
        // For example, a fragment kept from activity A and attached to B evaluates to false.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            GenerateVideoFragment_GeneratedInjector injector = (GenerateVideoFragment_GeneratedInjector) generatedComponent();
            GenerateVideoFragment fragment = (GenerateVideoFragment) this;
        }
    }
}
