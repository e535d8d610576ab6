/*
 * Base class that connects ImgToArtFragment to a Hilt fragment component. Attaching first builds a
 * component-aware wrapper around the host context, then obtains the component through a lazily
 * created FragmentComponentManager. getContext() returns that wrapper, the layout inflater is
 * cloned with its own wrapper, and ViewModel creation goes through Hilt's fragment factory.
 * Nothing here is ever reset, so a second attach to another activity is rejected rather than
 * rebound.
 */
package com.brivaza.global.alledor.ui.main.i2a;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivaza.global.alledor.common.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ImgToArtFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so a thread that reads it without the lock still sees a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public final void initializeComponentContext() {
        // Guarded by the null test so that both the wrapper and needsContextFix are fixed at the
        // first call and not overwritten later.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock, because another thread may have created the manager
                // while this one was waiting.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before the first attach needsContextFix is false, so a null host context gives null.
        // Once the fix flag is true the wrapper already exists, and the stale wrapper is returned
        // even after detach.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // With an activity host, the superclass forwards to onAttach(Activity), so the wrapper and
        // flag may already be set when control returns here.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            ImgToArtFragment_GeneratedInjector injector = (ImgToArtFragment_GeneratedInjector) generatedComponent();
            ImgToArtFragment fragment = (ImgToArtFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle bundle) {
        android.view.LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper on every call instead of reusing contextWrapper, so inflated views
        // resolve back to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; true means getContext() keeps
     * returning the wrapper after detach.
     */
    public boolean needsContextFix;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The check compares the activity found behind an existing wrapper with the one attaching
        // now. The first attach passes with a null wrapper, while a retained fragment re-attached
        // to a new activity fails with the message shown.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            ImgToArtFragment_GeneratedInjector injector = (ImgToArtFragment_GeneratedInjector) generatedComponent();
            ImgToArtFragment fragment = (ImgToArtFragment) this;
        }
    }
}
