/*
 * Wraps an inflated custom_native_ads_splash layout and holds only its ConstraintLayout root.
 * inflate always inflates detached and, when asked, adds the root to parent itself; bind wraps a
 * given view by casting it.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivaza.global.alledor.R;

/**
 * View binding for custom_native_ads_splash: the root and the views its callers use, found by id.
 */
public final class CustomNativeAdsSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public CustomNativeAdsSplashBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNativeAdsSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAdsSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses parent for layout params but never attaches here. Attaching happens below only when
    // requested, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_native_ads_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAdsSplashBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if rootView is not a ConstraintLayout; no child views are looked
    // up.
    return new CustomNativeAdsSplashBinding((ConstraintLayout) rootView);
  }
}
