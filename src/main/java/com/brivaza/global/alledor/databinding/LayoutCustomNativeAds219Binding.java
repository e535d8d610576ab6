package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for native ad layout 219. The field root is stored separately from rootView,
 * which the superclass treats as the binding root.
 */
public abstract class LayoutCustomNativeAds219Binding extends ViewDataBinding {
    public final FrameLayout root;

    public LayoutCustomNativeAds219Binding(DataBindingComponent bindingComponent, View rootView, FrameLayout root) {
        super((Object) bindingComponent, rootView, 0);
        this.root = root;
    }
}
