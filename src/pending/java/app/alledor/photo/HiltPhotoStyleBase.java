package app.alledor.photo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.Preconditions;

import telverel.BaseAdFragment;

import binding.ViewBindingBase;

import hiltcomponents.ComponentContextWrapper;
import hiltcomponents.ComponentManager;

import hiltholder.GeneratedComponentHolder;

import viewutils.ViewClickUtils;

import reward.daily.ContextUtils;

/**
 * Base for PhotoStyleFragment. It serves a wrapped context and a lazily built component. A
 * subclass of another type fails the cast in onAttach.
 */
public abstract class HiltPhotoStyleBase<T extends ViewBindingBase> extends BaseAdFragment<T> implements GeneratedComponentHolder {
    public ComponentContextWrapper componentManager;
    public volatile ComponentManager componentHolder = null;
    public boolean contextInitialized = false;
    public final Object componentLock = new Object();
    public boolean injectedOnce = false;

    /**
     * The wrapper is made once, from the first context seen. contextInitialized records whether
     * that context was valid.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.contextInitialized = ContextUtils.isContextValid(super.getContext());
        }
    }

    /**
     * Returns null only until a valid context is recorded. The wrapper is then returned even after
     * super.getContext() becomes null.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewClickUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked lock on a volatile holder keeps this at one ComponentManager per fragment.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentManager(this);
                }
            }
        }
        return this.componentHolder.getComponent();
    }

    /**
     * Both onAttach overloads share injectedOnce, so only the first one to run does the cast
     * check.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            // Entry point and fragment casts only check types; no members are injected.
            PhotoFragmentEntryPoint entryPoint = (PhotoFragmentEntryPoint) generatedComponent();
            PhotoStyleFragment fragment = (PhotoStyleFragment) this;
            entryPoint.getClass();
        }
    }

    /**
     * Inflated views reach the component through a wrapper around the inflater.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ComponentContextWrapper contextWrapper = this.componentManager;
        if (contextWrapper != null && ComponentManager.unwrapActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Fails on reattachment to a different activity than the wrapper holds. With no wrapper
        // yet, the check passes.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            PhotoFragmentEntryPoint entryPoint = (PhotoFragmentEntryPoint) generatedComponent();
            PhotoStyleFragment fragment = (PhotoStyleFragment) this;
            entryPoint.getClass();
        }
    }
}
