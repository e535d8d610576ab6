package app.fashion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import telverel.BaseAdFragment;
import binding.ViewBindingBase;
import components.ComponentContextWrapper;
import components.ComponentManager;
import generated.GeneratedComponentHolder;
import reward.daily.ContextUtils;
import support.ViewClickUtils;
import checks.Preconditions;

import com.brivaza.global.alledor.ui.main.aitools.fashion.ChooseImageFragment;

/**
 * Base for ChooseImageFragment only: onAttach casts this to that class, so any other subclass
 * throws ClassCastException.
 */
public abstract class ChooseImageBase<T extends ViewBindingBase> extends BaseAdFragment<T> implements GeneratedComponentHolder {
    public ComponentContextWrapper componentManager;
    public volatile ComponentManager componentManagerCache;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    /**
     * Runs once; injected keeps the validity of the context seen on that first call.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.injected = ContextUtils.isValidContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null before attach unless a valid context was seen earlier, in which case the existing
        // wrapper is returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewClickUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // generated.GeneratedComponentHolder
    public final Object generatedComponent() {
        // Lazy creation under componentLock; volatile publishing lets later calls skip locking.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new ComponentManager(this);
                }
            }
        }
        return this.componentManagerCache.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Either onAttach overload can arrive first; the flag keeps this check to one run.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            // Only checks the component and the fragment type; nothing is injected.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            ChooseImageFragment fragment = (ChooseImageFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Gives inflated views a context bound to this fragment rather than the activity alone.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        // A repeat attach must use the same activity; any other activity fails here.
        Preconditions.checkArgument(componentContextWrapper == null || ComponentManager.unwrapActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            // Only checks the component and the fragment type; nothing is injected.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            ChooseImageFragment fragment = (ChooseImageFragment) this;
            injector.getClass();
        }
    }
}
