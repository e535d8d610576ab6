/*
 * Wraps an inflated layout_item_img_to_img_more_style tree whose root is a CardView. inflate
 * creates the tree detached from the parent, then checks cl_main, ivPremium and iv_style in that
 * order. It stores the root with the two image views. The first missing id is turned into its
 * resource name and thrown as a NullPointerException.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutItemImgToImgMoreStyleBinding implements ViewBinding {

    public final CardView rootView;

    @NonNull
    public final AppCompatImageView ivPremium;

    @NonNull
    public final ShapeableImageView ivStyle;

    public LayoutItemImgToImgMoreStyleBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView ivPremium, @NonNull ShapeableImageView ivStyle) {
        this.rootView = rootView;
        this.ivPremium = ivPremium;
        this.ivStyle = ivStyle;
    }

    @NonNull
    public static LayoutItemImgToImgMoreStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // parent is used only for layout params; the caller must add the returned root itself.
        View rootView = inflater.inflate(R.layout.layout_item_img_to_img_more_style, parent, false);

        int id;
        missingId: {
            // cl_main has to exist inside the card; its absence stops binding before either image
            // is searched.
            id = R.id.cl_main;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.ivPremium;
            AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
            if (ivPremium == null) {
                break missingId;
            }

            id = R.id.iv_style;
            // iv_style must be a ShapeableImageView or a subclass; otherwise the assignment from
            // the generic lookup throws ClassCastException.
            ShapeableImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
            if (ivStyle == null) {
                break missingId;
            }

            // The root has to be a CardView, so a layout whose top view changes type fails at this
            // cast.
            return new LayoutItemImgToImgMoreStyleBinding((CardView) rootView, ivPremium, ivStyle);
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
