/*
 * Inflates or wraps fragment_india_ob3 and exposes its root ConstraintLayout with three required
 * descendants: a bottom ad frame, a preview image and a media3 PlayerView. Each inflate overload
 * ends in bind. bind checks the camelCase ids in order and returns a holder of final references,
 * or throws a NullPointerException naming the first id it could not find.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_india_ob3: the root and the views its callers use, found by id.
 */
public final class FragmentIndiaOb3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsBottom;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final PlayerView playerView;

  public FragmentIndiaOb3Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsBottom,
      @NonNull AppCompatImageView ivPreview,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.frAdsBottom = frAdsBottom;
    this.ivPreview = ivPreview;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndiaOb3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndiaOb3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation is always detached, with the parent used only for layout params. Attaching via
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_india_ob3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndiaOb3Binding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // The id is recorded before its lookup so a break leaves the failed id for the message. The
      // order is fixed: frAdsBottom, then ivPreview, then playerView, so an earlier gap hides any
      // later one.
      id = R.id.frAdsBottom;
      FrameLayout frAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (frAdsBottom == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The lookup only returns the view. No player is set on it by this binding.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new FragmentIndiaOb3Binding((ConstraintLayout) rootView, frAdsBottom, ivPreview, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
