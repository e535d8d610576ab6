package app.language;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.ui.splash.language.LanguageNewFragment;

import a.Preconditions;

import telverel.BaseFragment;

import b9.ViewBindingBase;

import mq.ComponentManager;
import mq.ContextWrapper;

import oq.GeneratedComponentHolder;

import pr.ViewClickUtils;

import reward.daily.ContextUtils;

/**
 * Hilt-style base that injects the fragment once and hands out a context wrapped with its
 * component manager.
 */
public abstract class HiltFragmentBase<T extends ViewBindingBase> extends BaseFragment<T> implements GeneratedComponentHolder {
    public ContextWrapper componentManager;
    public volatile ComponentManager componentManagerHolder;
    public boolean contextInitialized = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the wrapper only once; contextInitialized records whether a context should still be
     * returned after the fragment's own context goes away.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ContextWrapper(super.getContext(), this);
            this.contextInitialized = ContextUtils.shouldKeepContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, null is returned unless a context was already kept.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewClickUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking; the volatile field makes the second check see a fully built
     * ComponentManager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManagerHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new ComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // A fragment reattached to a different activity fails here, because the wrapper is tied to
        // the first context.
        boolean z = contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag makes injection run once, whichever onAttach overload fires first.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            LanguageNewFragment fragment = (LanguageNewFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            LanguageNewFragment fragment = (LanguageNewFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the wrapped context, so they resolve through
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext(new ContextWrapper(onGetLayoutInflater, this));
    }
}
