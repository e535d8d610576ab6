/*
 * Binds fragment_video_new. inflate builds the tree with the inflater and hands its root to bind,
 * which looks up six views in order: the settings button, premium icon, coin row, coin text,
 * category list and bottom ad container. The constructor is private, so bind is the only way to
 * get an instance. An instance therefore exists only when all six views were found, and getRoot
 * returns the root bind was given.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * Holds the views of fragment_video_new.
 */
public final class FragmentVideoNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibSetting;

  @NonNull
  public final AppCompatImageView ivPremium;

  @NonNull
  public final LinearLayoutCompat llCoin;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final FrameLayout flAdsBottom;

  private FragmentVideoNewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton ibSetting, @NonNull AppCompatImageView ivPremium, @NonNull LinearLayoutCompat llCoin, @NonNull AppCompatTextView tvCoin, @NonNull RecyclerView rvCategory, @NonNull FrameLayout flAdsBottom) {
    this.rootView = rootView;
    this.ibSetting = ibSetting;
    this.ivPremium = ivPremium;
    this.llCoin = llCoin;
    this.tvCoin = tvCoin;
    this.rvCategory = rvCategory;
    this.flAdsBottom = flAdsBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects. Attaching
    // is left to addView below, which throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoNewBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its resource name.
    int id;
    missingId: {
      // The order of lookups decides which view the exception names. For example, with both
      // iv_premium and rv_category absent, the block exits at iv_premium and id keeps that value.
      id = R.id.ib_setting;
      AppCompatImageButton ibSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibSetting == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayoutCompat llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.fl_ads_bottom;
      FrameLayout flAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBottom == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout at the top of fragment_video_new; a root of another
      // type makes this cast throw ClassCastException.
      return new FragmentVideoNewBinding((ConstraintLayout) rootView, ibSetting, ivPremium, llCoin, tvCoin, rvCategory, flAdsBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate never returns null either.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
