/*
 * View binding for layout_dialog_ask_remove_watermark. inflate builds the view tree with no
 * parent, then looks up five required children by id in a fixed order. If all five are found, it
 * returns a binding holding them and the FrameLayout root. The first lookup that returns null ends
 * the labelled block, and the id saved just before that lookup is turned into a resource name for
 * the NullPointerException message.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

public final class LayoutDialogAskRemoveWatermarkBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout flAdsBottom;

  public final AppCompatImageButton ibClose;

  public final AppCompatImageView ivTv;

  public final LinearLayoutCompat llUpgrade;

  public final LinearLayoutCompat llWatchAds;

  public LayoutDialogAskRemoveWatermarkBinding(FrameLayout rootView,
      FrameLayout flAdsBottom, AppCompatImageButton ibClose,
      AppCompatImageView ivTv, LinearLayoutCompat llUpgrade,
      LinearLayoutCompat llWatchAds) {
    this.rootView = rootView;
    this.flAdsBottom = flAdsBottom;
    this.ibClose = ibClose;
    this.ivTv = ivTv;
    this.llUpgrade = llUpgrade;
    this.llWatchAds = llWatchAds;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutDialogAskRemoveWatermarkBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is not attached anywhere and gets no parent-made layout
    // params.
    View rootView = inflater.inflate(R.layout.layout_dialog_ask_remove_watermark, null, false);
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so after a break id names the missing view; for
    // example, if fl_ads_bottom is found but ib_close is not, the message names ib_close.
    missingId: {
      id = R.id.fl_ads_bottom;
      FrameLayout flAdsBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdsBottom == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_tv;
      AppCompatImageView ivTv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTv == null) {
        break missingId;
      }

      id = R.id.llUpgrade;
      LinearLayoutCompat llUpgrade = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.llWatchAds;
      LinearLayoutCompat llWatchAds = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llWatchAds == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new LayoutDialogAskRemoveWatermarkBinding((FrameLayout) rootView, flAdsBottom, ibClose,
          ivTv, llUpgrade, llWatchAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
