/*
 * Gives an ad-capable view-binding fragment a Hilt dependency component and the context wrappers
 * Hilt expects, with AllStyleVideoFragment as the concrete subclass. On attach,
 * ensureComponentManager builds one context wrapper around the host context. generatedComponent
 * lazily builds one FragmentComponentManager, and the component it yields is cast to
 * AllStyleVideoFragment_GeneratedInjector. getContext hands out that wrapper instead of the raw
 * context, and onGetLayoutInflater gives inflated views a wrapper of their own. The injected flag
 * and the null checks let both onAttach overloads run during one attach while the lookup happens
 * only once.
 */
package app.brararel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.ui.main.videonew.AllStyleVideoFragment;
import com.brivaza.global.alledor.ui.main.videonew.AllStyleVideoFragment_GeneratedInjector;

import telverel.BaseAdFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AllStyleVideoBaseFragment<T extends ViewBinding> extends BaseAdFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Written under componentLock but read outside it; volatile makes a manager built on one
     * thread visible to other threads without taking the lock.
     */
    public volatile FragmentComponentManager generatedComponentCache;

    public ContextWrapper componentManager;

    /**
     * Stays false until ensureComponentManager runs, so getContext returns null before the first
     * attach.
     */
    public boolean contextFallback = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public AllStyleVideoBaseFragment() {
        super();
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper; later calls keep it, even after the host context
        // has gone away.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; if contextFallback is true the
        // wrapper from the last attach is still returned, otherwise null is returned.
        if (super.getContext() == null && !contextFallback) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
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
            injected = true;
            // The casts check the component and fragment types.
            AllStyleVideoFragment_GeneratedInjector injector = (AllStyleVideoFragment_GeneratedInjector) generatedComponent();
            AllStyleVideoFragment fragment = (AllStyleVideoFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built around the inflater on each call, separate from
        // componentManager.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager;
        // Passes on the first attach, when no wrapper exists yet, or on a re-attach to the same
        // activity; a different activity fails the check with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            AllStyleVideoFragment_GeneratedInjector injector = (AllStyleVideoFragment_GeneratedInjector) generatedComponent();
            AllStyleVideoFragment fragment = (AllStyleVideoFragment) this;
            // getClass() dereferences the component, so a null component stops attach with a
            // NullPointerException.
            injector.getClass();
        }
    }
}
