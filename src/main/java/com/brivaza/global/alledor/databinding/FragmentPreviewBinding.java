package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only contentFrame. The 0 passed up means no observable fields are tracked.
 */
public abstract class FragmentPreviewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;

    public FragmentPreviewBinding(DataBindingComponent bindingComponent, View root
        , FrameLayout contentFrame
    ) {
        super((Object) bindingComponent, root, 0);
        this.contentFrame = contentFrame;
    }
}
