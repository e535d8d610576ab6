/*
 * Abstract Hilt base for the onboarding survey activity, built on BaseActivity rather than
 * AppCompatActivity. Construction registers an ActivityInjector for when a context becomes
 * available. The component manager is created lazily and is shared by generatedComponent and
 * onCreate, which takes the saved-state holder from it; the final onDestroy clears that holder.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.common.base.BaseActivity;

import app.onboard.ui.ActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OnboardSurveyActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so the double-checked read outside the lock sees the manager only after it
     * is fully constructed.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    /**
     * Set only when the application implements GeneratedComponentManager; otherwise it remains
     * null for the whole lifetime of the activity.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_OnboardSurveyActivity() {
        // The final lock field is set first in the constructor, so it is never null when
        // getComponentManager synchronizes on it.
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjector(this, 0));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Final override that combines Hilt's activity ViewModel factory with the one BaseActivity
        // supplies as a fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder receives the default ViewModel creation extras, and only after
            // super.onCreate has returned.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        // This override is final, so subclasses cannot add their own onDestroy. The holder may be null,
        // so it is checked before it is cleared.
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
