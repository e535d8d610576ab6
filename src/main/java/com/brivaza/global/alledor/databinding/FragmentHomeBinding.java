/*
 * Gives typed, direct access to the eight required child views of the fragment_home layout plus
 * its ConstraintLayout root. Both inflate overloads build the view tree from
 * R.layout.fragment_home and hand its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up each child by id in a fixed order and throws on the first one absent,
 * so any instance it returns has every field set. The private constructor only stores the views
 * that bind found.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivaza.global.alledor.R;

public final class FragmentHomeBinding implements ViewBinding {

  /**
   * Private and returned by getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAppBar;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final FrameLayout flAdsBottom;

  @NonNull
  public final AppCompatImageButton ibPremium;

  @NonNull
  public final AppCompatImageButton ibSetting;

  @NonNull
  public final AppCompatImageView ivIndicator;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final ViewPager2 vpBanner;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppBar, @NonNull ConstraintLayout clBody,
      @NonNull FrameLayout flAdsBottom, @NonNull AppCompatImageButton ibPremium,
      @NonNull AppCompatImageButton ibSetting, @NonNull AppCompatImageView ivIndicator,
      @NonNull RecyclerView rvStyle, @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.clAppBar = clAppBar;
    this.clBody = clBody;
    this.flAdsBottom = flAdsBottom;
    this.ibPremium = ibPremium;
    this.ibSetting = ibSetting;
    this.ivIndicator = ivIndicator;
    this.rvStyle = rvStyle;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the new root, which bind needs; the parent is still passed so it can supply the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing id,
    // skipping the return; only a tree with all eight views reaches the constructor.
    missingId: {
      id = R.id.cl_app_bar;
      ConstraintLayout clAppBar = ViewBindings.findChildViewById(rootView, id);
      if (clAppBar == null) {
        break missingId;
      }

      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.fl_ads_bottom;
      FrameLayout flAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBottom == null) {
        break missingId;
      }

      id = R.id.ib_premium;
      AppCompatImageButton ibPremium = ViewBindings.findChildViewById(rootView, id);
      if (ibPremium == null) {
        break missingId;
      }

      id = R.id.ib_setting;
      AppCompatImageButton ibSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibSetting == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      AppCompatImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Only children were checked above, so a root that is not a ConstraintLayout fails here with
      // ClassCastException instead.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clAppBar, clBody, flAdsBottom,
          ibPremium, ibSetting, ivIndicator, rvStyle, vpBanner);
    }
    // Lookups stop at the first missing view, so only that one is named: if both cl_body and
    // rv_style are absent, the message reports cl_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
