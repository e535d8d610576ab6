package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only adContainer. The 0 passed to ViewDataBinding means no observable fields are
 * tracked.
 */
public abstract class FragmentOnboardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    public FragmentOnboardBinding(DataBindingComponent bindingComponent, View root
        , FrameLayout adContainer
    ) {
        super((Object) bindingComponent, root, 0);
        this.adContainer = adContainer;
    }
}
