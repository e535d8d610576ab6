/*
 * Wraps an inflated layout_go_fast tree. inflate builds it, attaches the root to a parent only
 * when asked, and passes the root to bind. bind checks six children in a fixed order and stops at
 * the first missing one. It stores the root plus ivPremium, llNoPremium, llPremium and tvPremium
 * for callers.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

public final class LayoutGoFastBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivPremium;

    @NonNull
    public final LinearLayout llNoPremium;

    @NonNull
    public final LinearLayoutCompat llPremium;

    @NonNull
    public final AppCompatTextView tvPremium;

    public LayoutGoFastBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivPremium, @NonNull LinearLayout llNoPremium,
            @NonNull LinearLayoutCompat llPremium, @NonNull AppCompatTextView tvPremium) {
        this.rootView = rootView;
        this.ivPremium = ivPremium;
        this.llNoPremium = llNoPremium;
        this.llPremium = llPremium;
        this.tvPremium = tvPremium;
    }

    @NonNull
    public static LayoutGoFastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoFastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout params, and the returned view
        // stays the layout's root, which bind expects.
        View root = inflater.inflate(R.layout.layout_go_fast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGoFastBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a lookup returns null the break leaves id
        // on that view. If iv_icon_ads and ivPremium are found but llNoPremium is not, the
        // exception names llNoPremium and the later three ids are never searched.
        missingId: {
            // iv_icon_ads and tv_generate are required like the rest: a layout lacking either one
            // fails to bind.
            id = R.id.iv_icon_ads;
            AppCompatImageView ivIconAds = ViewBindings.findChildViewById(rootView, id);
            if (ivIconAds == null) {
                break missingId;
            }

            id = R.id.ivPremium;
            AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
            if (ivPremium == null) {
                break missingId;
            }

            id = R.id.llNoPremium;
            // llNoPremium is read as a framework LinearLayout and llPremium as a
            // LinearLayoutCompat. If the layout declares a different class for either, assigning
            // the generic lookup result throws ClassCastException.
            LinearLayout llNoPremium = ViewBindings.findChildViewById(rootView, id);
            if (llNoPremium == null) {
                break missingId;
            }

            id = R.id.llPremium;
            LinearLayoutCompat llPremium = ViewBindings.findChildViewById(rootView, id);
            if (llPremium == null) {
                break missingId;
            }

            id = R.id.tv_generate;
            TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
            if (tvGenerate == null) {
                break missingId;
            }

            id = R.id.tvPremium;
            AppCompatTextView tvPremium = ViewBindings.findChildViewById(rootView, id);
            if (tvPremium == null) {
                break missingId;
            }

            return new LayoutGoFastBinding((ConstraintLayout) rootView, ivPremium, llNoPremium,
                    llPremium, tvPremium);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
