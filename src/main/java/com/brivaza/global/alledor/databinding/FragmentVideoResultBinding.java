package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes two FrameLayouts from the video result layout.
 */
public abstract class FragmentVideoResultBinding extends ViewDataBinding {

    @NonNull
     public final android.widget.FrameLayout adsContainer;

    @NonNull
    public final android.widget.FrameLayout progressBar;

    /**
     * The 0 passed up means no observable fields are tracked; the two views are stored as given.
     */
    public FragmentVideoResultBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.FrameLayout adsContainer
        , android.widget.FrameLayout progressBar
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.adsContainer = adsContainer;
        this.progressBar = progressBar;
    }

}
