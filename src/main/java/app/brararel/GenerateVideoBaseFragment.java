/*
 * Supplies Hilt wiring for GenerateVideoFragment on top of BaseAdFragment. Attach builds a context
 * wrapper once through ensureComponentManager and a FragmentComponentManager once through
 * generatedComponent, double-checked under componentLock. It then casts the resulting component to
 * GenerateVideoFragment_GeneratedInjector. getContext, getDefaultViewModelProviderFactory and
 * onGetLayoutInflater route this fragment's context, view-model factory and inflater through
 * Hilt's wrappers. Call order matters: getContext returns null until an attach has run
 * ensureComponentManager.
 */
package app.brararel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.ui.main.videonew.GenerateVideoFragment;
import com.brivaza.global.alledor.ui.main.videonew.GenerateVideoFragment_GeneratedInjector;

import telverel.BaseAdFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class GenerateVideoBaseFragment<T extends ViewBinding> extends BaseAdFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first generatedComponent call; after that the same manager is reused for the
     * rest of the fragment's life.
     */
    public volatile FragmentComponentManager generatedComponentCache;

    /**
     * Holds the ContextWrapper from createContextWrapper; getContext returns this object.
     */
    public ContextWrapper componentManager;

    public boolean contextFallback = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public GenerateVideoBaseFragment() {
        super();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // super.getContext() is used rather than this.getContext(), because the override would
            // call back into this method before componentManager is set and recurse.
            contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Both conditions must hold to return null; a missing host context alone still returns the
        // cached wrapper when contextFallback is true.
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
        // Each call asks the manager for its component; only the manager itself is built just
        // once.
        return generatedComponentCache.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The casts check the component and fragment types.
            GenerateVideoFragment_GeneratedInjector injector = (GenerateVideoFragment_GeneratedInjector) generatedComponent();
            GenerateVideoFragment fragment = (GenerateVideoFragment) this;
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
        // Captured before ensureComponentManager may create it, so the check compares only against
        // a wrapper from an earlier attach.
        ContextWrapper wrapper = componentManager;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            GenerateVideoFragment_GeneratedInjector injector = (GenerateVideoFragment_GeneratedInjector) generatedComponent();
            GenerateVideoFragment fragment = (GenerateVideoFragment) this;
            // getClass() dereferences the injector, so a null component ends attach with a
            // NullPointerException.
            injector.getClass();
        }
    }
}
