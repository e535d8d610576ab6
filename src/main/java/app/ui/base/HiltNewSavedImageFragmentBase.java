/*
 * Base class that connects the saved-image fragment to Hilt. It wraps the fragment's context and
 * layout inflater with component-aware wrappers and lazily creates a FragmentComponentManager for
 * generatedComponent(). It also routes default view model creation through Hilt. On attach it
 * builds the context wrapper first, then requests the component and casts it to the fragment's
 * injector type once per instance. No injector method is called.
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
import com.brivaza.global.alledor.ui.main.saved.NewSavedImageFragment;
import com.brivaza.global.alledor.ui.main.saved.NewSavedImageFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltNewSavedImageFragmentBase<T extends ViewBinding> extends BaseAdFragment<T> implements
    GeneratedComponentManager<Object> {
    /**
     * This wrapper is built once, from the host context present after attach, and reused for the
     * life of the instance, even across detach.
     */
    public ContextWrapper wrappedContext;
    public volatile FragmentComponentManager componentManagerLazy;
    public final Object componentLock = new Object();
    /**
     * Holds the result of isFragmentGetContextFixDisabled, not whether injection ran. getContext()
     * uses it to decide whether a detached fragment still returns the wrapper.
     */
    public boolean contextInjected = false;
    public boolean injected = false;

    public final void injectContext() {
        if (wrappedContext == null) {
            wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // If isFragmentGetContextFixDisabled returned false, a detached fragment gets null here;
        // if it returned true, it keeps getting the cached wrapper. Before the first attach the
        // flag is false, so the result is null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectContext();
        return wrappedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves the classes in the component's view model key set and hands every
        // other class to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Because the field is volatile, other threads see the instance
        // built inside the lock, so at most one FragmentComponentManager is created.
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
            // This throws ClassCastException if the component does not implement this fragment's
            // injector interface. The next cast does the same if the concrete fragment is not
            // NewSavedImageFragment.
            NewSavedImageFragment_GeneratedInjector injector = (NewSavedImageFragment_GeneratedInjector) generatedComponent();
            NewSavedImageFragment fragment = (NewSavedImageFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see the component-aware context rather than the plain
        // host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation") // Operates only on Fragment#onAttach(Activity)
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseContext = wrappedContext;
        // An existing wrapper must belong to this same activity. Reattaching to another activity
        // throws IllegalStateException, because the cached wrapper still points at the old
        // activity.
        Preconditions.checkState(
                baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectContext();
        if (!injected) {
            injected = true;
            NewSavedImageFragment_GeneratedInjector injector = (NewSavedImageFragment_GeneratedInjector) generatedComponent();
            NewSavedImageFragment fragment = (NewSavedImageFragment) this;
            injector.getClass();
        }
    }
}
