/*
 * Gives callers typed access to the banner slider item's card, image and Lottie animation views
 * instead of repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each required child by id and either builds the binding or throws, naming the
 * first view it could not find.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivaza.global.alledor.R;

/**
 * View binding for layout_item_banner_slider: the root and the views its callers use, found by id.
 */
public final class LayoutItemBannerSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLottieBanner;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final LottieAnimationView lottieBanner;

  public LayoutItemBannerSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLottieBanner,
      @NonNull AppCompatImageView ivBanner,
      @NonNull LottieAnimationView lottieBanner) {
    this.rootView = rootView;
    this.cvLottieBanner = cvLottieBanner;
    this.ivBanner = ivBanner;
    this.lottieBanner = lottieBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBannerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBannerSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params from
    // it without adding the view. Adding happens below only on request, and then parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_banner_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBannerSliderBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried, so
    // the code after it names that view. If iv_banner is absent, id equals R.id.iv_banner and its
    // resource name ends the message.
    missingId: {
      id = R.id.cv_lottie_banner;
      CardView cvLottieBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvLottieBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.lottie_banner;
      LottieAnimationView lottieBanner = ViewBindings.findChildViewById(rootView, id);
      if (lottieBanner == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutItemBannerSliderBinding((ConstraintLayout) rootView, cvLottieBanner, ivBanner, lottieBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
