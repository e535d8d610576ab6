/*
 * Base class that connects AllStyleVideoFragment to a Hilt fragment component, using
 * ViewComponentManager.FragmentContextWrapper directly as its context wrapper. onAttach builds the
 * wrapper from the host context once, then calls generatedComponent(), which lazily creates one
 * FragmentComponentManager under a lock. getContext() hands out the stored wrapper,
 * onGetLayoutInflater() wraps each inflater afresh, and ViewModels come from Hilt's fragment
 * factory. The wrapper, manager and injected flag persist for the fragment's lifetime.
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

public abstract class Hilt_AllStyleVideoFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the unlocked first read below never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public final void initializeComponentContext() {
        // The null guard makes this idempotent. The first context seen sets both the wrapper and
        // needsContextFix, and later calls leave them alone.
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
                // Two threads can both pass the outer null test; this inner test lets only the
                // first one create the manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A detached fragment yields null unless the fix flag keeps the wrapper in use. Because
        // that flag is only set alongside the wrapper, the initialization below never runs on a
        // null context.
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
        // For an activity host, the Fragment superclass has already routed through
        // onAttach(Activity), so the work below is usually a no-op by now.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            AllStyleVideoFragment_GeneratedInjector injector = (AllStyleVideoFragment_GeneratedInjector) generatedComponent();
            AllStyleVideoFragment fragment = (AllStyleVideoFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle bundle) {
        android.view.LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built per inflater, apart from the stored one, so inflated views can
        // find this fragment's component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * The wrapper returned by getContext(); stays null until the fragment first attaches.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean needsContextFix;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The condition is true when no wrapper exists yet, or when the wrapper's activity is the
        // one attaching. After attaching to activity A, a later attach to activity B makes it
        // false.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            AllStyleVideoFragment_GeneratedInjector injector = (AllStyleVideoFragment_GeneratedInjector) generatedComponent();
            AllStyleVideoFragment fragment = (AllStyleVideoFragment) this;
        }
    }
}
