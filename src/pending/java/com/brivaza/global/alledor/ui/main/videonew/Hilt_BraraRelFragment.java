/*
 * Lazily binds the fragment to a Hilt component through a
 * ViewComponentManager.FragmentContextWrapper built once from the host context in onAttach.
 * generatedComponent() creates a single FragmentComponentManager with double-checked locking and
 * returns its component. getContext() returns the stored wrapper, the layout inflater is cloned
 * around a fresh wrapper, and ViewModel creation is delegated to Hilt's fragment factory wrapping
 * the superclass one. None of the wrapper, the manager or the injected flag is ever cleared.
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

/**
 * Base for BraraRelFragment that connects Hilt to the fragment lifecycle. The cast in onAttach
 * requires the concrete class to be BraraRelFragment.
 */
public abstract class Hilt_BraraRelFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so readers outside the lock see the manager only after its construction completes.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Does nothing once a wrapper exists, so needsContextFix keeps the value read from the first
     * context.
     */
    public final void initializeComponentContext() {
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
                // Repeats the null test under the lock so that concurrent first callers end up
                // sharing a single manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Gives null after detach unless the fix flag is set. The flag only becomes true together
        // with the wrapper, so the call below never wraps a missing context.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass factory, which stays available to it as a
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // With an activity host, the superclass forwards to onAttach(Activity), so the flag is
        // normally already true when control returns here.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            // A plain, unsynchronized flag, because attach callbacks run on the main thread; once
            // set, re-attaching skips this block.
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            BraraRelFragment_GeneratedInjector injector = (BraraRelFragment_GeneratedInjector) generatedComponent();
            BraraRelFragment fragment = (BraraRelFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle bundle) {
        android.view.LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater gets its own new wrapper rather than the stored one, so views it inflates
        // can reach this fragment's component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Mirrors the FragmentGetContextFix setting captured when the wrapper was built; it stays
     * false before then.
     */
    public boolean needsContextFix;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The condition passes on the first attach, while the wrapper is null, and also when
        // re-attaching to the same activity. It is false when the wrapper's activity differs from
        // the new one.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            BraraRelFragment_GeneratedInjector injector = (BraraRelFragment_GeneratedInjector) generatedComponent();
            BraraRelFragment fragment = (BraraRelFragment) this;
        }
    }
}
