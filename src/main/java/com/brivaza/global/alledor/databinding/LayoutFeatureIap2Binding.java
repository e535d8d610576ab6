/*
 * Wraps an inflated layout_feature_iap_2 tree. inflate creates the views, adds the root to a
 * parent only when asked, and hands the root to bind. bind checks the children in a fixed order,
 * ivbg then tvCoin, stops at the first missing one, and keeps the root and tvCoin.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

public final class LayoutFeatureIap2Binding implements ViewBinding {

    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvCoin;

    public LayoutFeatureIap2Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvCoin) {
        this.rootView = rootView;
        this.tvCoin = tvCoin;
    }

    @NonNull
    public static LayoutFeatureIap2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFeatureIap2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_feature_iap_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFeatureIap2Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so a break out of this block leaves id naming the
        // view that failed. For example, if ivbg is found and tvCoin is absent, id ends as
        // R.id.tvCoin and the exception names that resource.
        missingId: {
            // ivbg must be present for bind to succeed; without it, bind throws before tvCoin is
            // checked.
            id = R.id.ivbg;
            AppCompatImageView ivbg = ViewBindings.findChildViewById(rootView, id);
            if (ivbg == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout or this cast throws ClassCastException.
            // The cast is reached only after ivbg has been found.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.tvCoin;
            AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            return new LayoutFeatureIap2Binding(constraintLayout, tvCoin);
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
