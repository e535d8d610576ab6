/*
 * Hilt plumbing for a view-binding ad fragment that lazily builds a context wrapper and a fragment
 * component. It sends getContext, layout inflation and the default ViewModel factory through them.
 * The wrapper appears on the first onAttach or getContext call and is then reused. The component
 * manager is built once inside a lock. Both onAttach overloads share a guarded step that casts the
 * component and this fragment to the AllStyleFashionFragment types, and it runs at most once per
 * instance.
 */
package app.fashion;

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

import com.brivaza.global.alledor.ui.main.aitools.fashion.AllStyleFashionFragment;
import com.brivaza.global.alledor.ui.main.aitools.fashion.AllStyleFashionFragment_GeneratedInjector;

public abstract class FashionInformationBase<T extends ViewBinding> extends BaseAdFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built from the host context on first need and kept afterwards; null before that.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile so the double-checked creation in generatedComponent gives other threads a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    /**
     * Holds the FragmentGetContextFix flag read when the wrapper is made; when true, getContext
     * still returns the wrapper once super.getContext() is null.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Set before the guarded step in either onAttach, which keeps the step to one run even when
     * both overloads fire.
     */
    public boolean fragmentInjected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the host context is missing and the flag is false.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt's fragment factory wrap the default factory for ViewModels created from this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            // Only checks the component and the fragment type; nothing is injected.
            AllStyleFashionFragment_GeneratedInjector injector = (AllStyleFashionFragment_GeneratedInjector) generatedComponent();
            AllStyleFashionFragment fragment = (AllStyleFashionFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a Hilt context wrapper and can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // Fails if a wrapper already exists for another activity, for example when the same
        // instance is attached a second time elsewhere.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            // Only checks the component and the fragment type; nothing is injected.
            AllStyleFashionFragment_GeneratedInjector injector = (AllStyleFashionFragment_GeneratedInjector) generatedComponent();
            AllStyleFashionFragment fragment = (AllStyleFashionFragment) this;
            injector.getClass();
        }
    }
}
