/*
 * Wires a view-binding ad fragment into Hilt by keeping one context wrapper bound to this fragment
 * and one lazily built FragmentComponentManager. It also checks that the component is a
 * BraraRelFragment_GeneratedInjector. The wrapper is made on attach and returned from getContext,
 * so callers of getContext see the wrapper rather than the host context. Views inflated through
 * onGetLayoutInflater get their own wrapper around the inflater. injected makes the lookup run at
 * most once per instance, whichever onAttach overload runs first.
 */
package app.brararel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.ui.main.videonew.BraraRelFragment;
import com.brivaza.global.alledor.ui.main.videonew.BraraRelFragment_GeneratedInjector;

import telverel.BaseAdFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for BraraRelFragment, which must be the concrete subclass or the cast in onAttach throws.
 */
public abstract class BraraRelBaseFragment<T extends ViewBinding> extends BaseAdFragment<T> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager generatedComponentCache;

    public ContextWrapper componentManager;

    public boolean contextFallback = false;

    /**
     * Guards only the creation of generatedComponentCache inside generatedComponent.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public BraraRelBaseFragment() {
        super();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same host context used for the wrapper; it decides whether getContext
            // keeps returning the wrapper once the host context is gone.
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before any attach, both the host context and contextFallback are unset, so this returns
        // null rather than building a wrapper around a null context.
        if (super.getContext() == null && !contextFallback) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories.getFragmentFactory receives the inherited default factory, and
        // its result replaces the inherited one as this fragment's default for view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock: the outer check skips locking once the manager exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new FragmentComponentManager(this);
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
            // Set before the lookup, so a failed cast still leaves it true and a later onAttach
            // skips the lookup.
            injected = true;
            // The casts check the component and fragment types.
            BraraRelFragment_GeneratedInjector injector = (BraraRelFragment_GeneratedInjector) generatedComponent();
            BraraRelFragment fragment = (BraraRelFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentManager runs, so it is null only on the first attach of this
        // instance.
        ContextWrapper wrapper = this.componentManager;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            BraraRelFragment_GeneratedInjector injector = (BraraRelFragment_GeneratedInjector) generatedComponent();
            BraraRelFragment fragment = (BraraRelFragment) this;
            injector.getClass();
        }
    }
}
