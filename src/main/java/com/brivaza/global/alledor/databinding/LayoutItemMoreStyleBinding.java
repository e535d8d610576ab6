/*
 * Wraps an inflated layout_item_more_style tree with a ConstraintLayout root, a ShapeableImageView
 * and a TextView. inflate leaves the root unattached and checks iv_style, then tv_style_name. If
 * either is missing, it throws with that view's resource name.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutItemMoreStyleBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivStyle;

    @NonNull
    public final TextView tvStyleName;

    public LayoutItemMoreStyleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivStyle, @NonNull TextView tvStyleName) {
        this.rootView = rootView;
        this.ivStyle = ivStyle;
        this.tvStyleName = tvStyleName;
    }

    @NonNull
    public static LayoutItemMoreStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // With attachToRoot false, parent affects only layout params, so placing the returned root
        // is up to the caller.
        View rootView = inflater.inflate(R.layout.layout_item_more_style, parent, false);

        int id;
        // If iv_style is found and tv_style_name is not, id is left as R.id.tv_style_name and the
        // message names that view; a missing iv_style is reported before tv_style_name is
        // searched.
        missingId: {
            id = R.id.iv_style;
            ShapeableImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
            if (ivStyle == null) {
                break missingId;
            }

            id = R.id.tv_style_name;
            TextView tvStyleName = ViewBindings.findChildViewById(rootView, id);
            if (tvStyleName == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout; any other root throws
            // ClassCastException.
            return new LayoutItemMoreStyleBinding((ConstraintLayout) rootView, ivStyle, tvStyleName);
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
