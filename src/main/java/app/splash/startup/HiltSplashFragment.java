/*
 * Supplies the dependency-injection plumbing for a splash fragment built on an ad-fragment base: a
 * lazily built component manager, a wrapped context, and a one-time injection step. getContext,
 * both onAttach overloads and the layout inflater all use the same wrapper, which
 * initContextWrapper creates at most once. The first onAttach to run fetches the generated
 * component and casts it and this to the splash types; the injected flag stops the second overload
 * from repeating that. The Activity overload also checks that a fragment is never attached to a
 * second, different activity.
 */
package app.splash.startup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.brivaza.global.alledor.ui.splash.splash.SplashFragment;
import com.brivaza.global.alledor.ui.splash.splash.SplashFragment_GeneratedInjector;
import telverel.BaseAdFragment;

public abstract class HiltSplashFragment<T extends ViewBinding>
        extends BaseAdFragment<T>
        implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper handed out by getContext().
     */
    public ContextWrapper contextWrapper;

    /**
     * When set, getContext() keeps returning the wrapper even when the base context is null.
     */
    public boolean contextWrapperAttached = false;

    /**
     * The lazily created component manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock guarding the creation of the component manager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Whether injection has already run for this fragment.
     */
    public boolean injected = false;

    /**
     * Does nothing once the wrapper exists, so the first call after attach fixes both the wrapper
     * and the contextWrapperAttached flag, which is read from the same base context.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.contextWrapperAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach the base context is null; then null is returned unless the
        // flag says the fix is disabled, in which case the old wrapper keeps being handed out.
        if (super.getContext() == null && !contextWrapperAttached) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base class's factory with Hilt's fragment factory so view models created
        // through this fragment can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the generated component, creating its manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first read skips the lock once the manager exists, and the
        // volatile field makes that unlocked read see a fully built manager; the second check
        // stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads may run for one attach, so the flag lets only the first one
        // fetch the component.
        if (!injected) {
            injected = true;
            SplashFragment_GeneratedInjector component = (SplashFragment_GeneratedInjector) generatedComponent();
            SplashFragment fragment = (SplashFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context makes views inflated by this fragment see
        // the Hilt context rather than the plain activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper from an earlier attach must point to the same activity; attaching to a
        // different one fails this check with the given message.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            SplashFragment_GeneratedInjector component = (SplashFragment_GeneratedInjector) generatedComponent();
            SplashFragment fragment = (SplashFragment) this;
            component.getClass();
        }
    }
}
