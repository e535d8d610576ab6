package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps no view references and offers no bind or inflate method.
 */
public final class LayoutControlVideoFullScreenBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }

}
