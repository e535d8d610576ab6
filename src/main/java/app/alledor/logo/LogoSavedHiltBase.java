/*
 * Gives a fragment its Hilt plumbing: a context wrapper tied to this fragment's component, a
 * lazily built component holder, and a view-model factory from Hilt. Both onAttach overloads build
 * the wrapper and then run a one-time entry-point block guarded by a shared flag. The Activity
 * overload first checks that the fragment is reattaching to the same activity. getContext and
 * onGetLayoutInflater hand out the wrapper, so anything using this fragment's context reaches its
 * component.
 */
package app.alledor.logo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.ui.main.ailogo.AILogoSavedFragment;

import dagger.hilt.internal.Preconditions;

import telverel.BaseAdFragment;

import androidx.viewbinding.ViewBinding;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class LogoSavedHiltBase<T extends ViewBinding> extends BaseAdFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context, created once in ensureComponentManager and never cleared
     * here, so every later call reuses it.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentHolder = null;
    /**
     * Holds the FragmentGetContextFix disabled flag; when true, getContext keeps returning the
     * wrapper after the host context is gone.
     */
    public boolean contextInitialized = false;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the entry-point block runs at most once per instance.
     */
    public boolean injectedOnce = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach, or after detach with the flag false, super context is null and
        // this returns null rather than the old wrapper.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested through this fragment can be built by
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists; the second check under
        // componentLock stops two threads from both creating one.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            // Entry point and fragment casts only check types; no members are injected.
            AILogoSavedEntryPoint entryPoint = (AILogoSavedEntryPoint) generatedComponent();
            AILogoSavedFragment fragment = (AILogoSavedFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so views inflated for this fragment see its
        // component instead of the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.componentManager;
        // Example: a first attach to activity A creates the wrapper; a later attach to activity B
        // finds A, so checkState throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Skipped when the Context overload already ran the block, because both overloads share
        // injectedOnce.
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            AILogoSavedEntryPoint entryPoint = (AILogoSavedEntryPoint) generatedComponent();
            AILogoSavedFragment fragment = (AILogoSavedFragment) this;
            entryPoint.getClass();
        }
    }
}
