/*
 * Hilt base for the splash activity; it owns the activity-level component manager and a
 * saved-state holder. The manager is built lazily on first request. A listener registered in the
 * constructor runs once the context is available. onCreate links the holder only when the
 * application is a generated component manager, and onDestroy clears it.
 */
package com.brivaza.global.alledor.ui.splash.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.onboard.ui.ActivityInjector;

import com.brivaza.global.alledor.common.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SplashActivity extends BaseActivity implements GeneratedComponentManager<Object> {

	// Created lazily on first use, guarded by componentLock
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	public SavedStateHandleHolder savedStateHandleHolder;

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	public final ActivityComponentManager getComponentManager() {
		// Double-checked locking: the volatile field lets later calls skip the lock, and the
		// second check stops two threads from creating two managers.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager;
	}

	public boolean injected = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the application is not a generated component manager, the holder stays null and
		// onDestroy returns early.
		if (getApplication() instanceof GeneratedComponentManager) {
			savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
			if (savedStateHandleHolder.isInvalid()) {
				savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (savedStateHandleHolder == null) {
			return;
		}
		savedStateHandleHolder.clear();
	}

	public Hilt_SplashActivity() {
		// Registered in the constructor so the listener runs when the activity's context becomes
		// available, early in onCreate.
		addOnContextAvailableListener(new ActivityInjector(this, 2));
	}
}
