package com.alledor.aigenerator.aifilter.aieditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

import com.alledor.aigenerator.aifilter.aieditor.R;

/**
 * View binding of layout layout_item_banner_slider.
 */
public final class LayoutItemBannerSliderBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final CardView cvLottieBanner;
  public final LottieAnimationView lottieBanner;
  public final AppCompatImageView ivBanner;

  public LayoutItemBannerSliderBinding(ConstraintLayout rootView, CardView cvLottieBanner, LottieAnimationView lottieBanner, AppCompatImageView ivBanner) {
    this.rootView = rootView;
    this.cvLottieBanner = cvLottieBanner;
    this.lottieBanner = lottieBanner;
    this.ivBanner = ivBanner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutItemBannerSliderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemBannerSliderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_banner_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemBannerSliderBinding bind(View rootView) {
    CardView cvLottieBanner = required(rootView, R.id.cvLottieBanner);
    LottieAnimationView lottieBanner = required(rootView, R.id.lottieBanner);
    AppCompatImageView ivBanner = required(rootView, R.id.ivBanner);
    return new LayoutItemBannerSliderBinding((ConstraintLayout) rootView, cvLottieBanner, lottieBanner, ivBanner);
  }

  private static <V extends View> V required(View rootView, int id) {
    V view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
