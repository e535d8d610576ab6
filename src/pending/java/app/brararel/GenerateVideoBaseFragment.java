package app.brararel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.ui.main.videonew.GenerateVideoFragment;

import telverel.BaseAdFragment;
import binding.ViewBindingBase;
import checks.StateChecks;
import injection.holder.GeneratedComponentHolder;
import injection.managers.ComponentContextWrapper;
import injection.managers.ComponentManager;
import reward.daily.ContextUtils;
import utils.ViewClickUtils;

/**
 * Base for GenerateVideoFragment, which must be the concrete subclass or the cast in onAttach
 * throws.
 */
public abstract class GenerateVideoBaseFragment<T extends ViewBindingBase> extends BaseAdFragment<T> implements GeneratedComponentHolder {
    public volatile ComponentManager generatedComponentCache;

    public ComponentContextWrapper componentManager;

    public boolean contextFallback = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public GenerateVideoBaseFragment() {
        super();
    }

    /**
     * Creates the wrapper only once; contextFallback reflects the host context at creation and is
     * not re-read.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new ComponentContextWrapper(super.getContext(), this);
            contextFallback = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null without a host context unless the fallback was enabled; otherwise the
        // wrapper is always returned.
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
        // Double-checked locking: volatile makes the one ComponentManager visible across threads,
        // and the lock prevents a second.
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
        // The Activity overload may already have run inside super.onAttach, so injected guards
        // against injecting twice.
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The casts check the component and fragment types.
            GenerateVideoBaseFragment_GeneratedInjector injector = (GenerateVideoBaseFragment_GeneratedInjector) generatedComponent();
            GenerateVideoFragment fragment = (GenerateVideoFragment) this;
            // Throws NullPointerException when the component is null.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see the component-aware context rather than the plain one.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = componentManager;
        // If a wrapper exists for a different activity the state check throws, because retained
        // fragments are not supported.
        StateChecks.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            GenerateVideoBaseFragment_GeneratedInjector injector = (GenerateVideoBaseFragment_GeneratedInjector) generatedComponent();
            GenerateVideoFragment fragment = (GenerateVideoFragment) this;
            injector.getClass();
        }
    }
}
