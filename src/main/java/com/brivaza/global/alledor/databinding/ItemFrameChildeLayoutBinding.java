package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Has no view fields; the local field count comes from the caller.
 */
public abstract class ItemFrameChildeLayoutBinding extends ViewDataBinding {

    public ItemFrameChildeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
