package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for the first survey layout, reached through getRoot.
 */
public final class LayoutSurvey1Binding implements ViewBinding {
	@Override
	public final View getRoot() {
		return null;
	}
}
