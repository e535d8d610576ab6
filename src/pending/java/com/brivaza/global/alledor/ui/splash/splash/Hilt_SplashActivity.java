package com.brivaza.global.alledor.ui.splash.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.onboard.ui.ActivityInjector;
import app.ui.support.TypedHolder;

import com.brivaza.global.alledor.common.base.BaseActivity;

import managers.ActivityComponentManager;

import components.GeneratedComponentHolder;

import utils.ViewClickUtils;

public abstract class Hilt_SplashActivity extends BaseActivity implements GeneratedComponentHolder {

	// Created lazily on first use, guarded by componentLock
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewClickUtils.wrap(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object getComponent() {
		return getComponentManager().getComponent();
	}

	public final ActivityComponentManager getComponentManager() {
		// Double-checked locking: the volatile read skips the lock once set, and the second check
		// inside the lock stops two racing threads from each creating a manager.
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
		getComponentManager().initialize();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ActivityComponentManager manager = getComponentManager();
		TypedHolder holder = manager.holder;
		// Nothing to clear when the manager holds no holder.
		if (holder == null) {
			return;
		}
		holder.value = null;
	}

	public Hilt_SplashActivity() {
		// Registered in the constructor so it is in place before the context becomes available
		// during creation.
		addOnContextAvailableListener(new ActivityInjector(this, 2));
	}
}
