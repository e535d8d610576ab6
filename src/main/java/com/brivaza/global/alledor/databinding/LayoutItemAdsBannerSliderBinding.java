/*
 * Inflates a banner ad slider item without attaching it to the parent, then checks that the
 * inflated tree contains three required children before wrapping it. Lookups run in the order
 * fl_ads, layoutAds, shimmerLayout. The first one that is missing ends the block, and its resource
 * name goes into a NullPointerException. The included layoutAds view is also passed to
 * LayoutCustomNativeAds221Binding.bind, but only the root and flAds are kept in the returned
 * object.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutItemAdsBannerSliderBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout flAds;

    public LayoutItemAdsBannerSliderBinding(
        ConstraintLayout rootLayout,
        FrameLayout flAds
    ) {
        this.rootLayout = rootLayout;
        this.flAds = flAds;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static LayoutItemAdsBannerSliderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters, and adding the view to
        // a parent is left to the caller.
        View root = inflater.inflate(R.layout.layout_item_ads_banner_slider, parent, false);
        int id;
        missingId: {
            id = R.id.fl_ads;
            FrameLayout flAds = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (flAds == null) {
                break missingId;
            }

            id = R.id.layoutAds;
            View view_layoutAds = ViewBindings.findChildViewById(root, id);
            if (view_layoutAds == null) {
                break missingId;
            }

            LayoutCustomNativeAds221Binding bindingLayoutAds = LayoutCustomNativeAds221Binding.bind(view_layoutAds);

            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new LayoutItemAdsBannerSliderBinding((ConstraintLayout) root, flAds);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
