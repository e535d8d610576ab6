package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSlideImageBinding extends ViewDataBinding {

    /**
     * The local field count comes from the subclass; FragmentSlideImageBindingImpl passes 0.
     */
    public FragmentSlideImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
