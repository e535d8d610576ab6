/*
 * Wraps the inflated fail-result layout so callers reach its ConstraintLayout root and seven child
 * views through typed final fields. Both inflate overloads end in bind, which looks up each
 * required id below the root in a fixed order. It builds the object only when every lookup
 * succeeds, and otherwise throws, naming the first missing id. An instance holds no other state
 * and its fields never change after construction.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_result_fail: the root and the views its callers use, found by id.
 */
public final class FragmentResultFailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdsBottom;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivAds;

  @NonNull
  public final LinearLayout llReGenerate;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Stores the views exactly as given; only bind checks that they are non-null children of this
   * root.
   */
  public FragmentResultFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdsBottom,
      @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatImageView ivAds,
      @NonNull LinearLayout llReGenerate,
      @NonNull AppCompatTextView tvCountDown,
      @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.flAdsBottom = flAdsBottom;
    this.ibClose = ibClose;
    this.ivAds = ivAds;
    this.llReGenerate = llReGenerate;
    this.tvCountDown = tvCountDown;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultFailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout params
    // while the add happens in the next step. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_result_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultFailBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the first id
    // that failed. If iv_ads is absent, the lookup stops there and never tries ll_re_generate. A
    // found view of the wrong class fails with ClassCastException at its assignment instead.
    missingId: {
      id = R.id.fl_ads_bottom;
      FrameLayout flAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBottom == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_ads;
      AppCompatImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.ll_re_generate;
      LinearLayout llReGenerate = ViewBindings.findChildViewById(rootView, id);
      if (llReGenerate == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      AppCompatTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root fails here with
      // ClassCastException, even when every child was found.
      return new FragmentResultFailBinding((ConstraintLayout) rootView, flAdsBottom, ibClose, ivAds, llReGenerate, tvCountDown, tvDesc, tvMore);
    }
    // Reached only through a break. getResourceName expands the numeric id to its full resource
    // name, so a missing tv_count_down yields a message ending in id/tv_count_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
