package com.brinedor.proxads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingBase;

import com.brinedor.proxads.R;

import views.ViewFinder;

/**
 * Binds ads_native_small_43, which has no body text view. bind requires exactly the five child
 * views below and never returns a partial binding.
 */
public final class AdsNativeSmall43Binding implements ViewBindingBase {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final FrameLayout adOptionsView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView icAd;

  private AdsNativeSmall43Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull FrameLayout adOptionsView, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView icAd) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adOptionsView = adOptionsView;
    this.constraintLayout = constraintLayout;
    this.icAd = icAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsNativeSmall43Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNativeSmall43Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is the inflated root and
    // not the parent. Attaching is done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.ads_native_small_43, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNativeSmall43Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null result breaks out with id still set to that
    // view's ID.
    missingId: {
      id = R.ViewIds.ad_call_to_action;
      Button adCallToAction = ViewFinder.findChildViewById(id, rootView);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.ViewIds.ad_headline;
      TextView adHeadline = ViewFinder.findChildViewById(id, rootView);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.ViewIds.ad_options_view;
      FrameLayout adOptionsView = ViewFinder.findChildViewById(id, rootView);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.ViewIds.constraintLayout;
      ConstraintLayout constraintLayout = ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ic_ad;
      TextView icAd = ViewFinder.findChildViewById(id, rootView);
      if (icAd == null) {
        break missingId;
      }

      return new AdsNativeSmall43Binding((ConstraintLayout) rootView, adCallToAction, adHeadline,
          adOptionsView, constraintLayout, icAd);
    }
    // The numeric ID is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
