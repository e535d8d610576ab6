/*
 * Supplies Hilt wiring to a fragment base: a component-aware context wrapper, a lazily created
 * FragmentComponentManager and Hilt's default view-model factory. The wrapper is built on attach
 * and is then returned by getContext and used to clone the layout inflater. A flag shared by the
 * two onAttach overloads makes the entry-point block run only once. Reattaching to a different
 * activity fails the precondition in onAttach(Activity).
 */
package app.alledor.photo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.ui.main.i2a.AllStyleImageFragment;

import dagger.hilt.internal.Preconditions;

import telverel.BaseAdFragment;

import androidx.viewbinding.ViewBinding;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltAllStyleBase<T extends ViewBinding> extends BaseAdFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Created lazily from the host context; nothing here resets it, so it outlives a detach.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile, read without the lock on the fast path of generatedComponent.
     */
    public volatile FragmentComponentManager componentHolder = null;
    /**
     * Set from FragmentGetContextFix when the wrapper is made; it decides whether getContext may
     * return the wrapper once the host context is null.
     */
    public boolean contextInitialized = false;
    public final Object componentLock = new Object();
    /**
     * Guards the entry-point block across both onAttach overloads.
     */
    public boolean injectedOnce = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Runs only while no wrapper exists, so the flag on the next line is also computed
            // just once.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix flag is set, in which case the existing
        // wrapper comes back.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply view models for this fragment, falling back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: cheap once built, and the locked re-check prevents a second
        // manager.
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
            AllStyleImageEntryPoint entryPoint = (AllStyleImageEntryPoint) generatedComponent();
            AllStyleImageFragment fragment = (AllStyleImageFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the component-aware context rather than the host's
        // plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.componentManager;
        // A missing wrapper means no earlier attach, so the check passes; otherwise its activity
        // must match.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both overloads set injectedOnce, so whichever runs first does the work.
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            AllStyleImageEntryPoint entryPoint = (AllStyleImageEntryPoint) generatedComponent();
            AllStyleImageFragment fragment = (AllStyleImageFragment) this;
            entryPoint.getClass();
        }
    }
}
