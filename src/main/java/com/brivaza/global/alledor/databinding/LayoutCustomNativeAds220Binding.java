package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for native ad layout 220. It adds backgroundBottom next to the outer
 * FrameLayout named root.
 */
public abstract class LayoutCustomNativeAds220Binding extends ViewDataBinding {
    public final FrameLayout root;
    public final View backgroundBottom;

    public LayoutCustomNativeAds220Binding(DataBindingComponent bindingComponent, View rootView, FrameLayout root,
            View backgroundBottom) {
        super((Object) bindingComponent, rootView, 0);
        this.root = root;
        this.backgroundBottom = backgroundBottom;
    }
}
