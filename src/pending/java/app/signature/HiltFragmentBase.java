package app.signature;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.l1_2;

import com.brivaza.global.alledor.ui.main.aisignature.AISignatureSavedFragment;

import telverel.BaseAdFragment;

import viewbinding.ViewBindingBase;

import components.ComponentContextWrapper;
import components.ComponentManager;

import hilt.GeneratedComponentHolder;

import reward.daily.ContextUtils;

import viewutils.ViewClickUtils;

import checks.Preconditions;

/**
 * Lazily built component plus a context wrapper. onAttach casts this to AISignatureSavedFragment,
 * so any other subclass throws ClassCastException on attach.
 */
public abstract class HiltFragmentBase<T extends ViewBindingBase> extends BaseAdFragment<T> implements GeneratedComponentHolder {
    public boolean contextInjected = false;
    public volatile ComponentManager componentManager;
    public ComponentContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean injectedOnAttach = false;

    /**
     * The wrapper is made once per instance and then reused. contextInjected is fixed from the
     * base context at that same moment.
     */
    public final void ensureInjected() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextInjected = ContextUtils.isEnabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null. This returns null unless contextInjected was
        // already set.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }

    @Override
    public final l1_2 getDefaultViewModelProviderFactory() {
        return ViewClickUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // hilt.GeneratedComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field publishes a fully built manager, and the lock
        // ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        // Shared by both onAttach overloads, so the component is fetched only once even when both
        // run.
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            FragmentMarker fragmentMarker = (FragmentMarker) generatedComponent();
            AISignatureSavedFragment fragment = (AISignatureSavedFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapped for this fragment rather than the plain host
        // context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // Fails fast if the fragment is attached to a different activity than the one its wrapper
        // already holds.
        Preconditions.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            FragmentMarker fragmentMarker = (FragmentMarker) generatedComponent();
            AISignatureSavedFragment fragment = (AISignatureSavedFragment) this;
        }
    }
}
