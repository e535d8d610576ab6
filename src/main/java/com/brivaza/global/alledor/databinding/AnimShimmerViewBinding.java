package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shimmer binding that accepts both shimmer images but keeps only rootLayout as a field. Zero
 * local fields.
 */
public abstract class AnimShimmerViewBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final ConstraintLayout rootLayout;

    public AnimShimmerViewBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout rootLayout, ImageView shimSingle, ImageView shimTriple
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
