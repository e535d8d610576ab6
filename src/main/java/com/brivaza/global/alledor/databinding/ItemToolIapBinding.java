/*
 * Gives typed access to an item view whose root is a ConstraintLayout and which holds one required
 * ImageView found by id. bind is the only way in, and it fails fast when that child is missing.
 */
package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

public final class ItemToolIapBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    public ItemToolIapBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ImageView iconImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemToolIapBinding bind(@NonNull View rootView) {
        // The lookup searches below rootView, so the image must be a descendant of the root.
        int id = R.id.iv_tool;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // This cast throws ClassCastException if the root is not a ConstraintLayout.
        return new ItemToolIapBinding((ConstraintLayout) rootView, iconImage);
    }
}
