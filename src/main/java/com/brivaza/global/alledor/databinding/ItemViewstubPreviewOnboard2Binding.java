/*
 * Wraps a preview layout's views in typed final fields so callers can reach them without doing
 * their own lookups. The static bind method takes a root view that is already inflated and looks
 * up each required child by resource id in a fixed order. When every lookup succeeds, it builds
 * the instance from the root and the children it found. If any lookup returns null, it stops at
 * that id and throws a NullPointerException naming the resource, so a layout that lacks a view
 * fails at bind time rather than at first use.
 */
package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;
import com.brivaza.global.alledor.ui.customview.MyIndicator;

public final class ItemViewstubPreviewOnboard2Binding implements ViewBinding {
    /**
     * Holds the view that bind received as rootView, cast to ConstraintLayout; getRoot returns
     * this same reference.
     */
    public final ConstraintLayout clTop;
    public final FrameLayout frAds;
    public final FrameLayout frAdsBottom;
    public final FrameLayout frBottom;
    public final ImageView ivPreview;
    public final PlayerView playerView;
    public final RecyclerView rcvItem;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvTitle;

    /**
     * Stores each argument as given, with no null checks; bind passes only the root itself and
     * views whose lookups came back non-null.
     */
    public ItemViewstubPreviewOnboard2Binding(
        ConstraintLayout clTop, FrameLayout frAds,
        FrameLayout frAdsBottom, FrameLayout frBottom,
        ImageView ivPreview,
        PlayerView playerView,
        RecyclerView rcvItem,
        AppCompatTextView tvDescription,
        AppCompatTextView tvTitle) {
        this.clTop = clTop;
        this.frAds = frAds;
        this.frAdsBottom = frAdsBottom;
        this.frBottom = frBottom;
        this.ivPreview = ivPreview;
        this.playerView = playerView;
        this.rcvItem = rcvItem;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return clTop;
    }

    /**
     * Lookups run top to bottom and the first null wins. For example, if frAds is found but
     * frAdsBottom is not, id still holds R.id.frAdsBottom when the block is left, and the message
     * names that id. Every lookup in the block must succeed before an instance is returned,
     * including the ones whose results are not passed to the constructor.
     */
    public static ItemViewstubPreviewOnboard2Binding bind(View rootView) {
        // Declared outside the labelled block so that the code after it can read the last id that
        // was tried.
        int id;
        missingId: {
            id = R.id.clTop;
            ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.frAds;
            FrameLayout frAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.frAdsBottom;
            FrameLayout frAdsBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frAdsBottom == null) {
                break missingId;
            }

            id = R.id.frBottom;
            FrameLayout frBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frBottom == null) {
                break missingId;
            }

            id = R.id.indicator;
            MyIndicator indicator = (MyIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_preview;
            ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.playerView;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.rcv_item;
            RecyclerView rcvItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvItem == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvNext;
            AppCompatTextView tvNext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it is
            // checked only here, after all the child lookups.
            return new ItemViewstubPreviewOnboard2Binding((ConstraintLayout) rootView, frAds,
                frAdsBottom, frBottom, ivPreview, playerView, rcvItem, tvDescription, tvTitle);
        }
        // Gives the full resource name for the message, e.g. "com.brivaza.global.alledor:id/tvTitle".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id is always the id whose lookup came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
