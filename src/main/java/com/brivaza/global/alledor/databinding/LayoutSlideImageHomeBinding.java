package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no views and no factory method; getRoot returns null instead of a view.
 */
public final class LayoutSlideImageHomeBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }

}
