package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data binding base for the saved-signature screen. It holds the same view set as the logo screen:
 * the ad slot, the preview image, the back button and four share rows.
 */
public abstract class FragmentAiSignatureSavedBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final FrameLayout adContainer;
    public final ShapeableImageView ic;
    public final AppCompatImageView imgBack;
    public final LinearLayoutCompat llFace;
    public final LinearLayoutCompat llInsta;
    public final LinearLayoutCompat llShare;
    public final LinearLayoutCompat llTiktok;

    public FragmentAiSignatureSavedBinding(DataBindingComponent bindingComponent, View root, FrameLayout adContainer,
            ShapeableImageView ic, AppCompatImageView imgBack, LinearLayoutCompat llFace, LinearLayoutCompat llInsta,
            LinearLayoutCompat llShare, LinearLayoutCompat llTiktok) {
        // The last argument 0 tells ViewDataBinding there are no local observable fields to track.
        super((Object) bindingComponent, root, 0);
        this.adContainer = adContainer;
        this.ic = ic;
        this.imgBack = imgBack;
        this.llFace = llFace;
        this.llInsta = llInsta;
        this.llShare = llShare;
        this.llTiktok = llTiktok;
    }
}
