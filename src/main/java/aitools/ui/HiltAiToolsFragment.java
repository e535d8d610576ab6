/*
 * Gives the AI tools fragment its dependency-injection wiring. getContext and the layout inflater
 * hand out a context wrapper that is created once, in initComponentManager. generatedComponent
 * builds the fragment component lazily under a lock. Both onAttach overloads share the injected
 * flag, so the injection step runs at most once per instance. getDefaultViewModelProviderFactory
 * routes view model creation through the injection factories.
 */
package aitools.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment;
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import telverel.BaseAdFragment;

public abstract class HiltAiToolsFragment<T extends ViewBinding> extends BaseAdFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    /**
     * This is volatile so a component built by one thread is fully visible to others in the
     * unlocked first check.
     */
    public volatile FragmentComponentManager generatedComponentHolder = null;
    /**
     * This holds the result of the get-context flag read in initComponentManager, not a record of
     * injection.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is built only once. Later calls keep the first wrapper even if the base context
     * has changed.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // This returns null only when there is no base context and the flag is false. Because the
        // flag is set only when the wrapper is created, a true flag means a wrapper already
        // exists, and that wrapper is returned even after detachment.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked check skips the lock once the holder exists, and
        // the check inside the lock stops two threads from each creating a manager.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // This cast throws ClassCastException if the component does not implement the injector
            // type, and getClass then acts as a null check on it.
            AiToolsFragment_GeneratedInjector component = (AiToolsFragment_GeneratedInjector) generatedComponent();
            AiToolsFragment aiToolsFragment = (AiToolsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto the wrapper means views inflated through it see the component
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // An existing wrapper must belong to this same activity, otherwise IllegalStateException
        // is thrown. This rejects a retained fragment being reattached elsewhere.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            AiToolsFragment_GeneratedInjector component = (AiToolsFragment_GeneratedInjector) generatedComponent();
            AiToolsFragment aiToolsFragment = (AiToolsFragment) this;
            component.getClass();
        }
    }
}
