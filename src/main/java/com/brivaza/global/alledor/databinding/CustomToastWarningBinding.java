package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for the custom warning toast layout; callers reach it only through getRoot.
 */
public final class CustomToastWarningBinding implements ViewBinding {
	@Override
	public final View getRoot() {
		return null;
	}
}
