/*
 * Base class that connects TemplateImgHomeByCategoryFragment to a Hilt fragment component. On
 * attach it wraps the host context once in a component-aware wrapper, then calls
 * generatedComponent(), which builds a single FragmentComponentManager under a lock on first use.
 * getContext() and onGetLayoutInflater() pass that wrapping on to callers and to inflated views,
 * and the default ViewModel factory is routed through Hilt. The wrapper, the manager and the
 * injected flag are set once and never cleared, so the fragment stays bound to the first activity
 * it attached to.
 */
package com.brivaza.global.alledor.ui.main.imageToArt;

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

public abstract class Hilt_TemplateImgHomeByCategoryFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked first read in generatedComponent() sees a manager fully built
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public final void initializeComponentContext() {
        // Runs only while the wrapper is null, so needsContextFix is read once, from the same
        // first context the wrapper holds.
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
                // The second test inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // After detach this returns null, unless the fix flag asks for the old wrapper to be kept.
        // needsContextFix can only be true once the wrapper exists, so the call below never wraps
        // a null context.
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
        // When the host is an activity, the Fragment superclass forwards to onAttach(Activity)
        // here, so the setup below may already have run; the null test and the flag keep it from
        // repeating.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            TemplateImgHomeByCategoryFragment_GeneratedInjector injector = (TemplateImgHomeByCategoryFragment_GeneratedInjector) generatedComponent();
            TemplateImgHomeByCategoryFragment fragment = (TemplateImgHomeByCategoryFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final android.view.LayoutInflater onGetLayoutInflater(Bundle bundle) {
        android.view.LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call makes a fresh wrapper around the inflater, separate from contextWrapper, so
        // views inflated through it can reach this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Component-aware wrapper returned by getContext(); null until the first attach.
     */
    public ContextWrapper contextWrapper;
    public boolean needsContextFix;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Passes on the first attach, while the wrapper is still null. A fragment attached to
        // activity A and later to activity B fails here, because the wrapper still points at A and
        // is never rebuilt.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            TemplateImgHomeByCategoryFragment_GeneratedInjector injector = (TemplateImgHomeByCategoryFragment_GeneratedInjector) generatedComponent();
            TemplateImgHomeByCategoryFragment fragment = (TemplateImgHomeByCategoryFragment) this;
        }
    }
}
