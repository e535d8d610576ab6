package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplashNewBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final FrameLayout frAdsBottom;
    public final FrameLayout layoutProgress;

    /**
     * The first frame becomes layoutProgress and the second frAdsBottom; progressBar is not kept.
     * The 0 passed up means no observed fields.
     */
    public FragmentSplashNewBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, FrameLayout frameLayout2, ProgressBar progressBar) {
        super((Object) dataBindingComponent, view, 0);
        this.layoutProgress = frameLayout;
        this.frAdsBottom = frameLayout2;
    }
}
