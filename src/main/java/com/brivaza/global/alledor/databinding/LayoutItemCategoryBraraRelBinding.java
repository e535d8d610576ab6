/*
 * Wraps an inflated layout_item_category_img_to_video tree that exposes an image, a RecyclerView
 * and a TextView under a ConstraintLayout root. Inflation and lookup happen in one inflate method
 * with no separate bind. The root always comes back detached, so attaching it is left to the
 * caller.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

public final class LayoutItemCategoryBraraRelBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCategory;

    @NonNull
    public final RecyclerView rvStyle;

    @NonNull
    public final TextView tvCategory;

    public LayoutItemCategoryBraraRelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivCategory, @NonNull RecyclerView rvStyle,
            @NonNull TextView tvCategory) {
        this.rootView = rootView;
        this.ivCategory = ivCategory;
        this.rvStyle = rvStyle;
        this.tvCategory = tvCategory;
    }

    @NonNull
    public static LayoutItemCategoryBraraRelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Passing parent lets the root's layout attributes become params for that container, while
        // attachToRoot false keeps the root out of the hierarchy.
        View rootView = inflater.inflate(R.layout.layout_item_category_img_to_video, parent, false);

        int id;
        // Lookups run in the order cl_category, iv_category, rv_style, tv_category. The first null
        // breaks out with id still set to that view, so a tree lacking rv_style throws naming
        // rv_style without checking tv_category.
        missingId: {
            // cl_category must be present; without it, binding stops here before the other three
            // are searched.
            id = R.id.cl_category;
            ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
            if (clCategory == null) {
                break missingId;
            }

            id = R.id.iv_category;
            AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivCategory == null) {
                break missingId;
            }

            id = R.id.rv_style;
            RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
            if (rvStyle == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another root type throws ClassCastException
            // here even when every child was found.
            return new LayoutItemCategoryBraraRelBinding((ConstraintLayout) rootView, ivCategory,
                    rvStyle, tvCategory);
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
