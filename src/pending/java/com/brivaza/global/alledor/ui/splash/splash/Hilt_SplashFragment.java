/*
 * Serves as the base of SplashFragment and connects it to Hilt. It wraps the host context in a
 * FragmentContextWrapper, lazily builds a single FragmentComponentManager, and routes the default
 * ViewModel factory and the layout inflater through Hilt. Each onAttach overload first creates the
 * wrapper, then resolves the component once, guarded by the injected flag, and casts the result to
 * SplashFragment_GeneratedInjector. getContext returns that wrapper rather than the raw host
 * context. The manager is built under componentManagerLock, so concurrent callers share one
 * instance.
 */
package com.brivaza.global.alledor.ui.splash.splash;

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

public abstract class Hilt_SplashFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Null until generatedComponent first runs; volatile so the unlocked null check there sees a
     * fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Read from FragmentGetContextFix when the wrapper is created; while false, getContext returns
     * null once the host context is gone.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    /**
     * Builds the wrapper only once, so later calls keep the context that was present at the first
     * attach.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check, made under the lock, stops two threads
        // from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                FragmentComponentManager fragmentComponentManager = this.componentManager;
                if (fragmentComponentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
            return this.componentManager.generatedComponent();
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix active and no host context, returns null instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && this.disableGetContextFix == false) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Hilt's fragment factory wraps the superclass factory, so ViewModel requests pass through
        // Hilt first.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag limits the component lookup to the first attach, across both onAttach
        // overloads.
        if (this.injected) {
            return;
        }
        this.injected = true;


        // Nothing is injected; resolving the component still checks both types.
        SplashFragment_GeneratedInjector injector = (SplashFragment_GeneratedInjector) generatedComponent();
        SplashFragment fragment = (SplashFragment) this;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper around it, so inflated views receive a context tied
        // to this fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean arerootscopingflagsdefined = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Example: if the wrapper was created under activity A and the fragment is now attached to
        // activity B, the flag becomes false and is passed with the retained-fragment message.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            arerootscopingflagsdefined = false;
        }
        Preconditions.a(arerootscopingflagsdefined, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;


        // Nothing is injected; resolving the component still checks both types.
        SplashFragment_GeneratedInjector injector = (SplashFragment_GeneratedInjector) generatedComponent();
        SplashFragment fragment = (SplashFragment) this;
    }
}
