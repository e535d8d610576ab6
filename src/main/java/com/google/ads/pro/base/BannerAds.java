/*
 * Adds to the shared ad load state a container for the banner and a shimmer placeholder that
 * enableShimmer adds and starts, removeShimmer stops and detaches, and destroyAds clears. A
 * non-null shimmer field marks a placeholder as present, so repeated enable calls still add only
 * one.
 */
package com.google.ads.pro.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A banner placed in a container. While it loads, the container shows a shimmer placeholder.
 */
public abstract class BannerAds<T> extends BaseAds<T> {
    private FrameLayout container;
    private ShimmerFrameLayout shimmer;
    private long timeLoadAds;

    public BannerAds(Activity activity, FrameLayout container, String adsId) {
        super(activity, adsId);
        this.container = container;
    }

    public FrameLayout getContainer() {
        return container;
    }

    public void setContainer(FrameLayout container) {
        this.container = container;
    }

    public ShimmerFrameLayout getShimmer() {
        return shimmer;
    }

    public long getTimeLoadAds() {
        return timeLoadAds;
    }

    public void setTimeLoadAds(long timeLoadAds) {
        this.timeLoadAds = timeLoadAds;
    }

    /**
     * Puts the shimmer layout, in the given colours, into the container until the banner loads.
     * A banner that has already loaded gets no placeholder.
     */
    public void enableShimmer(FrameLayout layout, int shimmerLayoutId, int baseColorId, int highlightColorId) {
        // A null target, a placeholder already present, or a banner already available gets no
        // shimmer, so reloading a loaded banner adds none.
        if (layout == null || shimmer != null || isAvailable()) return;
        Activity activity = getActivity();
        shimmer = new ShimmerFrameLayout(activity);
        // Passing true attaches the inflated layout inside the shimmer frame, so the shimmer
        // animates it.
        LayoutInflater.from(activity).inflate(shimmerLayoutId, shimmer, true);
        shimmer.setShimmer(new Shimmer.ColorHighlightBuilder()
                .setBaseColor(ContextCompat.getColor(activity, baseColorId))
                .setHighlightColor(ContextCompat.getColor(activity, highlightColorId))
                .build());
        // The shimmer goes into the layout passed in, which need not be the stored container.
        layout.addView(shimmer);
        shimmer.startShimmer();
    }

    public void removeShimmer() {
        if (shimmer == null) return;
        shimmer.stopShimmer();
        // The parent is checked because the shimmer may already be detached. Nulling the field
        // afterwards lets enableShimmer add a new one.
        if (shimmer.getParent() instanceof ViewGroup) {
            ((ViewGroup) shimmer.getParent()).removeView(shimmer);
        }
        shimmer = null;
    }

    public void pauseAds() {
    }

    public void resumeAds() {
    }

    /**
     * This does not call super, whose body is empty, so destroying a banner here only removes its
     * placeholder.
     */
    @Override
    public void destroyAds() {
        removeShimmer();
    }
}
