/*
 * Holds references to the root ConstraintLayout and five child views of fragment_language_new,
 * among them a RecyclerView and a LottieAnimationView. inflate builds a new tree and passes it to
 * bind. bind looks up each required view in declaration order and throws for the first one it
 * cannot find.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_language_new: the root and the views its callers use, found by id.
 */
public final class FragmentLanguageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameAds;

  @NonNull
  public final FrameLayout frameAdsTop;

  @NonNull
  public final AppCompatImageView icCheckLanguage;

  @NonNull
  public final LottieAnimationView lottieTickDone;

  @NonNull
  public final RecyclerView rvLanguage;

  /**
   * Stores the views as given; only bind looks them up and checks for missing ones.
   */
  public FragmentLanguageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameAds,
      @NonNull FrameLayout frameAdsTop,
      @NonNull AppCompatImageView icCheckLanguage,
      @NonNull LottieAnimationView lottieTickDone,
      @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.frameAds = frameAds;
    this.frameAdsTop = frameAdsTop;
    this.icCheckLanguage = icCheckLanguage;
    this.lottieTickDone = lottieTickDone;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached returns the new root, which is what bind needs; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_language_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageNewBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // id is updated before each lookup so the exception names the view that failed. If frameAds
    // and frameAdsTop exist but icCheckLanguage does not, id stays at R.id.icCheckLanguage, and
    // lottieTickDone and rvLanguage are never searched.
    missingId: {
      id = R.id.frameAds;
      FrameLayout frameAds = ViewBindings.findChildViewById(rootView, id);
      if (frameAds == null) {
        break missingId;
      }

      id = R.id.frameAdsTop;
      FrameLayout frameAdsTop = ViewBindings.findChildViewById(rootView, id);
      if (frameAdsTop == null) {
        break missingId;
      }

      id = R.id.icCheckLanguage;
      // The view class comes from the variable type, so a different class under this id throws
      // ClassCastException here instead of taking the missing-view path.
      AppCompatImageView icCheckLanguage = ViewBindings.findChildViewById(rootView, id);
      if (icCheckLanguage == null) {
        break missingId;
      }

      id = R.id.lottieTickDone;
      LottieAnimationView lottieTickDone = ViewBindings.findChildViewById(rootView, id);
      if (lottieTickDone == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentLanguageNewBinding((ConstraintLayout) rootView, frameAds, frameAdsTop, icCheckLanguage, lottieTickDone, rvLanguage);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
