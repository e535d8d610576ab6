/*
 * Adds Hilt integration to a fragment base: a context wrapper bound to the fragment's component, a
 * FragmentComponentManager built lazily, and a Hilt view-model factory. On attach the wrapper is
 * created and a one-time entry-point block runs, guarded by a flag both onAttach overloads share.
 * The Activity overload rejects reattaching to another activity. getContext and the layout
 * inflater both hand out the wrapper.
 */
package app.alledor.photo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment;

import dagger.hilt.internal.Preconditions;

import telverel.BaseAdFragment;

import androidx.viewbinding.ViewBinding;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltGeneratePhotoBase<T extends ViewBinding> extends BaseAdFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built once from the host context in ensureComponentManager and kept for the life of the
     * instance.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile so a thread that sees it non-null also sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentHolder = null;
    /**
     * Holds the FragmentGetContextFix result; true lets getContext return the wrapper after the
     * host context becomes null.
     */
    public boolean contextInitialized = false;
    public final Object componentLock = new Object();
    /**
     * Stops the entry-point block from running twice when both onAttach overloads are called.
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
        // Example: after detach with the flag false this returns null; with the flag true the
        // stored wrapper is returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt so view models for this fragment can be built with injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking after creation; the second, under the lock, avoids
        // creating two managers.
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
            GeneratePhotoEntryPoint entryPoint = (GeneratePhotoEntryPoint) generatedComponent();
            GeneratePhotoFragment fragment = (GeneratePhotoFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context that resolves to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.componentManager;
        // Example: attached first to activity A, then to activity B, findActivity returns A and
        // checkState throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Skipped if onAttach(Context) already ran the block, since the flag is shared.
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            GeneratePhotoEntryPoint entryPoint = (GeneratePhotoEntryPoint) generatedComponent();
            GeneratePhotoFragment fragment = (GeneratePhotoFragment) this;
            entryPoint.getClass();
        }
    }
}
