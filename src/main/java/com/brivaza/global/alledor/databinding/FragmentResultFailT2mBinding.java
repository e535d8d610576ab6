package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the five views of this layout that callers use. Each one is final and set once in the
 * constructor.
 */
public abstract class FragmentResultFailT2mBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView ivEdit;

    @NonNull
    public final AppCompatTextView tvPrompt;

    @NonNull
    public final AppCompatTextView tvRecreate;

    static {
        // Zero because no observable fields are tracked. This matches the 0 passed to the base
        // constructor.
        LOCAL_FIELD_COUNT = 0;
    }

    public FragmentResultFailT2mBinding(DataBindingComponent _bindingComponent, View _root,
        FrameLayout adContainer, AppCompatImageView imgBack,
        AppCompatImageView ivEdit, AppCompatTextView tvPrompt, AppCompatTextView tvRecreate) {
        // The third argument is the local field count, kept equal to LOCAL_FIELD_COUNT.
        super((Object) _bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.imgBack = imgBack;
        this.ivEdit = ivEdit;
        this.tvPrompt = tvPrompt;
        this.tvRecreate = tvRecreate;
    }
}
