package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot always returns null, so this binding yields no view.
 */
public final class FragmentMainToolFeaturesBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
