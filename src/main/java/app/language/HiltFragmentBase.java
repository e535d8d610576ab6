/*
 * Hilt-style base for a view-binding fragment: it wraps the fragment's context in a
 * component-manager wrapper, builds the fragment component lazily under a lock, and injects once
 * on the first onAttach. getContext, onAttach and onGetLayoutInflater all hand out wrapped
 * contexts, so views and callers see the Hilt context. The component is cast to
 * LanguageNewFragment's generated injector, so a subclass that is not a LanguageNewFragment fails
 * that cast on attach.
 */
package app.language;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.ui.splash.language.LanguageNewFragment;

import dagger.hilt.internal.Preconditions;

import telverel.BaseFragment;

import androidx.viewbinding.ViewBinding;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.brivaza.global.alledor.ui.splash.language.LanguageNewFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragmentBase<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the wrapper after the base context is gone.
     */
    public boolean contextInitialized = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach both conditions hold and null is returned, as for a plain
        // fragment; the flag can only be true once the wrapper exists, so this path never wraps a
        // null context.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the holder exists; the second read under the lock
        // stops two threads from each creating a manager.
        if (this.componentManagerHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // True when no wrapper exists yet or the wrapper's activity is this same activity, so
        // reattaching to another activity fails the state check.
        boolean z = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Both casts throw ClassCastException if the component is not the generated injector
            // or this is not a LanguageNewFragment; getClass dereferences the injector, failing
            // fast on null.
            LanguageNewFragment_GeneratedInjector injector = (LanguageNewFragment_GeneratedInjector) generatedComponent();
            LanguageNewFragment fragment = (LanguageNewFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            LanguageNewFragment_GeneratedInjector injector = (LanguageNewFragment_GeneratedInjector) generatedComponent();
            LanguageNewFragment fragment = (LanguageNewFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Clones the inflater with a wrapper built around it, so views inflated by this fragment
        // receive the Hilt context.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
