/*
 * Gives LanguageNewFragment a lazily built Hilt fragment component on top of BaseFragment. On
 * attach, FragmentComponentManager.createContextWrapper wraps the host context once, and
 * getContext returns that wrapper from then on. The component is looked up only on the first
 * attach, whichever overload runs, behind a double-checked lock. Layout inflaters and the default
 * ViewModel factory also pass through Hilt's wrappers.
 */
package com.brivaza.global.alledor.ui.splash.language;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivaza.global.alledor.common.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LanguageNewFragment<T extends ViewBinding> extends BaseFragment<T> implements
        GeneratedComponentManager<Object> {
    /**
     * Built once by initializeComponentContext, then reused and checked against the activity in
     * onAttach(Activity).
     */
    public ContextWrapper componentContext;

    /**
     * Set when the wrapper is built; while false, getContext gives null after the framework
     * context is cleared.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    /**
     * Volatile, so a non-null read in generatedComponent also sees a fully built manager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Keeps the component lookup to one run, because both onAttach overloads can fire for one
     * attach.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false and super.getContext() is null, so
        // callers get null rather than a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) calls the Activity overload when the host has an activity, so
        // this flag may already be set here.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            LanguageNewFragment_GeneratedInjector injector = (LanguageNewFragment_GeneratedInjector) generatedComponent();
            LanguageNewFragment fragment = (LanguageNewFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // checkState throws IllegalStateException with this message if a wrapper already exists
        // for a different activity, as when a fragment is kept across activities.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            LanguageNewFragment_GeneratedInjector injector = (LanguageNewFragment_GeneratedInjector) generatedComponent();
            LanguageNewFragment fragment = (LanguageNewFragment) this;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a new wrapper bound to this fragment for views inflated from the clone.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // The wrapper and the flag are both fixed by the first call; later host contexts do not
        // change either.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock after setup, and the inner test
        // stops concurrent callers from each creating a manager.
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
        // The superclass factory goes to Hilt as its delegate, so default-factory ViewModel
        // requests go through this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
