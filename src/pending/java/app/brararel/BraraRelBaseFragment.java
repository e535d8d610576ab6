package app.brararel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.ui.main.videonew.BraraRelFragment;

import telverel.BaseAdFragment;
import binding.ViewBindingBase;
import checks.StateChecks;
import injection.holder.GeneratedComponentHolder;
import injection.managers.ComponentContextWrapper;
import injection.managers.ComponentManager;
import reward.daily.ContextUtils;
import utils.ViewClickUtils;

/**
 * Base for BraraRelFragment, which must be the concrete subclass or the cast in onAttach throws.
 */
public abstract class BraraRelBaseFragment<T extends ViewBindingBase> extends BaseAdFragment<T> implements GeneratedComponentHolder {
    public volatile ComponentManager generatedComponentCache;

    public ComponentContextWrapper componentManager;

    public boolean contextFallback = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BraraRelBaseFragment() {
        super();
    }

    /**
     * The wrapper is created once; contextFallback is captured from the host context then and
     * never updated.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new ComponentContextWrapper(super.getContext(), this);
            contextFallback = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null while detached unless the fallback was on when the wrapper was made; then the
        // wrapper is returned.
        if (super.getContext() == null && !contextFallback) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewClickUtils.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile publishes the single ComponentManager, and the lock
        // keeps it to one instance.
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new ComponentManager(this);
                }
            }
        }
        return generatedComponentCache.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) may call the Activity overload first; injected limits injection
        // to one run.
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The casts check the component and fragment types.
            BraraRelBaseFragment_GeneratedInjector injector = (BraraRelBaseFragment_GeneratedInjector) generatedComponent();
            BraraRelFragment fragment = (BraraRelFragment) this;
            // Throws NullPointerException if the component is null.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through this clone uses the component-aware context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.componentManager;
        // A wrapper tied to another activity fails here, so a retained fragment reattached
        // elsewhere throws.
        StateChecks.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            BraraRelBaseFragment_GeneratedInjector injector = (BraraRelBaseFragment_GeneratedInjector) generatedComponent();
            BraraRelFragment fragment = (BraraRelFragment) this;
            injector.getClass();
        }
    }
}
