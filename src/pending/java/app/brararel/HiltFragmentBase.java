/*
 * Gives a view-binding ad fragment, which must be a HiltVideoFragment, a lazily built component
 * and a context wrapper. ensureComponentManager builds one ComponentContextWrapper on attach, and
 * getContext returns it. generatedComponent builds one ComponentManager under componentLock and
 * returns its component, which attach casts to HiltFragmentEntryPoint. onGetLayoutInflater wraps
 * each inflater in a new ComponentContextWrapper. The injected flag limits the casts to the first
 * attach.
 */
package app.brararel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import telverel.BaseAdFragment;
import binding.ViewBindingBase;
import checks.StateChecks;
import injection.holder.GeneratedComponentHolder;
import injection.managers.ComponentContextWrapper;
import injection.managers.ComponentManager;
import reward.daily.ContextUtils;
import utils.ViewClickUtils;

public abstract class HiltFragmentBase<T extends ViewBindingBase> extends BaseAdFragment<T> implements GeneratedComponentHolder {
    public volatile ComponentManager generatedComponentCache;

    public ComponentContextWrapper componentManager;

    public boolean contextFallback = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltFragmentBase() {
        super();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new ComponentContextWrapper(super.getContext(), this);
            // The flag comes from ContextUtils.isContextFixDisabled on the same host context; it
            // decides whether getContext keeps returning the wrapper after that context is gone.
            contextFallback = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFallback) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited default factory is passed to ViewClickUtils.createFragmentFactory, and its
        // result becomes this fragment's default factory.
        return ViewClickUtils.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    // Built at most once; later calls reuse it and only ask it for the component.
                    generatedComponentCache = new ComponentManager(this);
                }
            }
        }
        return generatedComponentCache.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The casts check the component and fragment types.
            HiltFragmentEntryPoint entryPoint = (HiltFragmentEntryPoint) generatedComponent();
            // The concrete subclass must be HiltVideoFragment, or attach fails with a
            // ClassCastException.
            HiltVideoFragment fragment = (HiltVideoFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.componentManager;
        // Passes when no wrapper exists yet or when ComponentManager.findActivity on the wrapper
        // returns this same activity object.
        StateChecks.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            HiltFragmentEntryPoint entryPoint = (HiltFragmentEntryPoint) generatedComponent();
            HiltVideoFragment fragment = (HiltVideoFragment) this;
            // getClass() dereferences the entry point, so a null component ends attach with a
            // NullPointerException.
            entryPoint.getClass();
        }
    }
}
