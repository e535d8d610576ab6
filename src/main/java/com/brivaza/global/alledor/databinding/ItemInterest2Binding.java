package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The caller supplies the local field count, and the implementation passes 0.
 */
public abstract class ItemInterest2Binding extends ViewDataBinding {
    public ItemInterest2Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
