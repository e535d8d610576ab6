/*
 * Connects a Hilt component to a view-binding ad fragment. It wraps the host context so that
 * getContext and the layout inflater resolve through FragmentComponentManager, and it builds the
 * fragment component lazily. componentContext is created once by ensureInjected and is shared by
 * getContext, both onAttach overloads and the attach check, so getContext returns a wrapper only
 * after attach. Both onAttach overloads share injectedOnAttach, so the component is requested at
 * most once per instance.
 */
package app.signature;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.ui.main.aisignature.AISignatureSavedFragment;

import telverel.BaseAdFragment;

import androidx.viewbinding.ViewBinding;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase<T extends ViewBinding> extends BaseAdFragment<T> implements GeneratedComponentManager<Object> {
    public boolean contextInjected = false;
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean injectedOnAttach = false;

    public final void ensureInjected() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the Hilt get-context fix is disabled. When it is, getContext keeps
            // returning the wrapper even after the host context is gone.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, this returns null instead of building or
        // returning a wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unsynchronized first read see a
        // fully built manager, and componentLock ensures that only one manager is ever created.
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
        ensureInjected();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            // Requesting the component builds it. Both casts throw ClassCastException if the
            // component is not a FragmentMarker or this instance is not an
            // AISignatureSavedFragment.
            FragmentMarker fragmentMarker = (FragmentMarker) generatedComponent();
            AISignatureSavedFragment fragment = (AISignatureSavedFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component-aware context, so views inflated for this fragment
        // see the same Hilt wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // meaning the same instance was attached to a new host.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            FragmentMarker fragmentMarker = (FragmentMarker) generatedComponent();
            AISignatureSavedFragment fragment = (AISignatureSavedFragment) this;
        }
    }
}
