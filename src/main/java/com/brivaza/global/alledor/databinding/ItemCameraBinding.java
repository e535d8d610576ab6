package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * No view fields; DEFAULT_VALUE is set to 0 in the static block.
 */
public abstract class ItemCameraBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
