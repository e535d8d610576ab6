/*
 * Binds fragment_intro_expand: an ad frame, a back button, an ad icon, two linear layouts and a
 * coin text view, all under a ConstraintLayout root. Both inflate methods end in bind, which
 * resolves six ids in declaration order and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id. The binding only holds references; it sets no
 * listeners or content.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_intro_expand: the root and the views its callers use, found by id.
 */
public final class FragmentIntroExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageView ivIconAds;

  /**
   * Two container classes are used: llCoin is a platform LinearLayout while llGenerate is an
   * AppCompat LinearLayoutCompat, so code that casts them must use the matching type.
   */
  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayoutCompat llGenerate;

  @NonNull
  public final AppCompatTextView tvCoinExpand;

  /**
   * Stores all six references as passed; only bind checks them.
   */
  public FragmentIntroExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAds,
      @NonNull AppCompatImageButton ibBack,
      @NonNull AppCompatImageView ivIconAds,
      @NonNull LinearLayout llCoin,
      @NonNull LinearLayoutCompat llGenerate,
      @NonNull AppCompatTextView tvCoinExpand) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.ibBack = ibBack;
    this.ivIconAds = ivIconAds;
    this.llCoin = llCoin;
    this.llGenerate = llGenerate;
    this.tvCoinExpand = tvCoinExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params
    // against that parent while still returning the inflated root; the explicit addView that
    // attaches it needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_intro_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroExpandBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // Ids here mix styles: frAds, llCoin and tvCoinExpand are camel case while ib_back,
      // iv_icon_ads and ll_generate use underscores, and each lookup must match the layout
      // exactly.
      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ib_back;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_icon_ads;
      AppCompatImageView ivIconAds = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAds == null) {
        break missingId;
      }

      id = R.id.llCoin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.ll_generate;
      LinearLayoutCompat llGenerate = ViewBindings.findChildViewById(rootView, id);
      if (llGenerate == null) {
        break missingId;
      }

      id = R.id.tvCoinExpand;
      AppCompatTextView tvCoinExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinExpand == null) {
        break missingId;
      }

      return new FragmentIntroExpandBinding((ConstraintLayout) rootView, frAds, ibBack, ivIconAds, llCoin, llGenerate, tvCoinExpand);
    }
    // For example, if ll_generate is the first missing view, id is R.id.ll_generate and the later
    // tvCoinExpand lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
