/*
 * Wraps item_preview_new_onboarding, whose ConstraintLayout root holds two FrameLayouts, a nested
 * ConstraintLayout, an AppCompatImageView, a media3 PlayerView and an AppCompatTextView. inflate
 * creates the tree and passes it to bind, which finds all six by id in field order. The binding is
 * built only when each view is present. Because bind asks for the PlayerView type specifically, a
 * layout that places another view class under player_view fails with ClassCastException rather
 * than binding.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for item_preview_new_onboarding: the root and the views its callers use, found by id.
 */
public final class ItemPreviewNewOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as FrameLayout; bind's generic lookup casts whatever sits under cl_top to this type.
   */
  @NonNull
  public final FrameLayout clTop;

  @NonNull
  public final ConstraintLayout ctShimmer;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemPreviewNewOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clTop,
      @NonNull ConstraintLayout ctShimmer,
      @NonNull FrameLayout frAds,
      @NonNull AppCompatImageView ivPreview,
      @NonNull PlayerView playerView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ctShimmer = ctShimmer;
    this.frAds = frAds;
    this.ivPreview = ivPreview;
    this.playerView = playerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewNewOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent params are generated, and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewNewOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is not allowed to attach, so the root, not parent, is returned. addView
    // attaches it when asked and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.item_preview_new_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewNewOnboardingBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // Six lookups run in sequence, and the first null breaks out with id still set; a layout
      // lacking both fr_ads and tv_title reports fr_ads.
      id = R.id.cl_top;
      FrameLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ct_shimmer;
      ConstraintLayout ctShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ctShimmer == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast adds its own requirement that
      // the root be a ConstraintLayout.
      return new ItemPreviewNewOnboardingBinding((ConstraintLayout) rootView, clTop, ctShimmer, frAds, ivPreview, playerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
