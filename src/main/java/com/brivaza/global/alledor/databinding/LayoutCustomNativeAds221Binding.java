package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for native ad layout 221. It has the same fields as layout 220: the outer
 * FrameLayout root and backgroundBottom.
 */
public abstract class LayoutCustomNativeAds221Binding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final FrameLayout root;
    public final View backgroundBottom;

    public LayoutCustomNativeAds221Binding(DataBindingComponent bindingComponent, View rootView, FrameLayout root,
            View backgroundBottom) {
        super((Object) bindingComponent, rootView, 0);
        this.root = root;
        this.backgroundBottom = backgroundBottom;
    }
}
