/*
 * Abstract base activity that wires Hilt injection into the activity lifecycle. The constructor
 * registers an ActivityInjector to run once a context is available. The component manager is
 * created on first use and backs both generatedComponent and the saved-state holder, which
 * onCreate fetches and onDestroy clears.
 */
package com.brivaza.global.alledor.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.onboard.ui.ActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that sees a non-null value on the unlocked fast path also sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    /**
     * Stays null when onCreate finds the application is not a GeneratedComponentManager, which is
     * why onDestroy checks it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MainActivity() {
        // The lock is assigned before the listener is registered, so it exists before any
        // lifecycle callback can call getComponentManager.
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjector(this, 4));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory; the method is final, so
        // subclasses cannot replace it.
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
            // When the holder reports itself invalid, it is given the activity's default ViewModel
            // creation extras; this runs only after super.onCreate.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder may be null, so it is checked before it is cleared, after super.onDestroy has run.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
