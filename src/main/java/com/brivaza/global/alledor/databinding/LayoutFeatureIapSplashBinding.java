package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for the in-app purchase splash feature layout, reached through getRoot.
 */
public final class LayoutFeatureIapSplashBinding implements ViewBinding {
	@Override
	public final View getRoot() {
		return null;
	}
}
