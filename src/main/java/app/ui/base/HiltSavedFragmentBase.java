/*
 * Base class that connects the saved-items fragment to Hilt. It wraps the fragment's context and
 * layout inflater so views and lookups reach the fragment's component, and it creates a
 * FragmentComponentManager on first use of generatedComponent(). It also lets Hilt build default
 * view models. Attaching builds the context wrapper and then casts the component to the fragment's
 * injector type, once per instance; no injector method is called.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import telverel.BaseAdFragment;
import androidx.viewbinding.ViewBinding;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.brivaza.global.alledor.ui.main.saved.SavedFragment;
import com.brivaza.global.alledor.ui.main.saved.SavedFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltSavedFragmentBase<T extends ViewBinding> extends BaseAdFragment<T> implements
    GeneratedComponentManager<Object> {
    /**
     * Created on the first attach from the host context and kept afterwards; later calls to
     * injectContext leave it unchanged.
     */
    public ContextWrapper wrappedContext;
    public volatile FragmentComponentManager componentManagerLazy;
    public final Object componentLock = new Object();
    /**
     * Despite its name, this stores isFragmentGetContextFixDisabled. When true, getContext() keeps
     * returning the cached wrapper after detach.
     */
    public boolean contextInjected = false;
    /**
     * Set before the cast, so the injection block runs at most once per instance even when both
     * onAttach overloads run for one attach.
     */
    public boolean injected = false;

    public final void injectContext() {
        if (wrappedContext == null) {
            wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper, and not refreshed afterwards.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, the result is null, both before the first
        // attach and after detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectContext();
        return wrappedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Classes in the component's key set are built through Hilt, and all others go to the
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Because the field is volatile, the check outside the lock sees an instance built by
        // another thread. Only one FragmentComponentManager is ever stored.
        if (componentManagerLazy == null) {
            synchronized (componentLock) {
                if (componentManagerLazy == null) {
                    componentManagerLazy = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerLazy.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        if (!injected) {
            injected = true;
            // This cast throws ClassCastException if the component lacks SavedFragment's injector
            // interface. The next cast does the same unless the concrete fragment is
            // SavedFragment.
            SavedFragment_GeneratedInjector injector = (SavedFragment_GeneratedInjector) generatedComponent();
            SavedFragment fragment = (SavedFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflation gets a clone bound to a fresh component context wrapper around the inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation") // Operates only on Fragment#onAttach(Activity)
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseContext = wrappedContext;
        // The wrapper made on an earlier attach must lead to this same activity; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(
                baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Creates the wrapper only if no earlier attach has done so.
        injectContext();
        if (!injected) {
            injected = true;
            SavedFragment_GeneratedInjector injector = (SavedFragment_GeneratedInjector) generatedComponent();
            SavedFragment fragment = (SavedFragment) this;
            injector.getClass();
        }
    }
}
