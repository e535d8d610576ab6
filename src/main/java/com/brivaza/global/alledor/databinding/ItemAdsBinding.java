package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A ViewBinding with no view fields; getRoot is its only member.
 */
public final class ItemAdsBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
