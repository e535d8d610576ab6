/*
 * Wraps an inflated layout_item_style_img_to_img tree under a CardView root. inflate builds a
 * detached tree, then runs six lookups in a fixed order: cl_main, guideline, iv_fade, ivPremium,
 * iv_style, tv_style. It stores five of those views plus the root. Any missing view stops the
 * chain and is reported by resource name in a NullPointerException.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutItemStyleImgToImgBinding implements ViewBinding {

    public final CardView rootView;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final AppCompatImageView ivFade;

    @NonNull
    public final AppCompatImageView ivPremium;

    @NonNull
    public final ShapeableImageView ivStyle;

    @NonNull
    public final TextView tvStyle;

    public LayoutItemStyleImgToImgBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView ivFade,
            @NonNull AppCompatImageView ivPremium, @NonNull ShapeableImageView ivStyle,
            @NonNull TextView tvStyle) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.ivFade = ivFade;
        this.ivPremium = ivPremium;
        this.ivStyle = ivStyle;
        this.tvStyle = tvStyle;
    }

    @NonNull
    public static LayoutItemStyleImgToImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // parent supplies only layout params; the card is returned without being added to it.
        View rootView = inflater.inflate(R.layout.layout_item_style_img_to_img, parent, false);

        int id;
        // Each step sets id before its lookup, so a break leaves id at the failing view. With
        // cl_main, guideline and iv_fade present but ivPremium missing, the message names
        // ivPremium and iv_style is never searched.
        missingId: {
            id = R.id.cl_main;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            // The guideline must exist too. Guideline is a View, so findChildViewById locates it
            // like any other child.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_fade;
            AppCompatImageView ivFade = ViewBindings.findChildViewById(rootView, id);
            if (ivFade == null) {
                break missingId;
            }

            id = R.id.ivPremium;
            AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
            if (ivPremium == null) {
                break missingId;
            }

            id = R.id.iv_style;
            ShapeableImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
            if (ivStyle == null) {
                break missingId;
            }

            id = R.id.tv_style;
            TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
            if (tvStyle == null) {
                break missingId;
            }

            // The root has to be a CardView for this cast to succeed; any other type throws
            // ClassCastException.
            return new LayoutItemStyleImgToImgBinding((CardView) rootView, clMain, ivFade,
                    ivPremium, ivStyle, tvStyle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
