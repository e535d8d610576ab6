/*
 * Binds item_function_tool, a layout holding a banner card, an ad frame, a thumbnail image, a
 * media3 PlayerView, a RecyclerView and four text views under a ConstraintLayout root. inflate
 * builds the tree and passes its root to bind, which looks up the nine views in a fixed order and
 * only then calls the constructor. The first absent id stops the lookups. Fields are final, so a
 * holder keeps pointing at the views it was built with, and getRoot returns that same root.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for item_function_tool: the root and the views its callers use, found by id.
 */
public final class ItemFunctionToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLottieBanner;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  /**
   * The layout must declare this view as an androidx.media3 PlayerView; otherwise the typed result
   * of the lookup fails with ClassCastException when it is assigned.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvComingSoon;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSeeMore;

  /**
   * Stores the nine views in order without checking them; only bind has verified each one.
   */
  public ItemFunctionToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLottieBanner,
      @NonNull FrameLayout flAds,
      @NonNull AppCompatImageView ivThumbnail,
      @NonNull PlayerView playerView,
      @NonNull RecyclerView rvStyle,
      @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvComingSoon,
      @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvSeeMore) {
    this.rootView = rootView;
    this.cvLottieBanner = cvLottieBanner;
    this.flAds = flAds;
    this.ivThumbnail = ivThumbnail;
    this.playerView = playerView;
    this.rvStyle = rvStyle;
    this.tvCategory = tvCategory;
    this.tvComingSoon = tvComingSoon;
    this.tvDescription = tvDescription;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached by the inflater, so the root itself comes back for bind. addView then attaches
    // it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_function_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionToolBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if cv_lottie_banner and fl_ads exist but
      // ivThumbnail does not, id holds R.id.ivThumbnail when the block exits, and playerView and
      // the later ids are never looked up.
      id = R.id.cv_lottie_banner;
      CardView cvLottieBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvLottieBanner == null) {
        break missingId;
      }

      id = R.id.fl_ads;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_coming_soon;
      AppCompatTextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      AppCompatTextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires a ConstraintLayout root.
      return new ItemFunctionToolBinding((ConstraintLayout) rootView, cvLottieBanner, flAds, ivThumbnail, playerView, rvStyle, tvCategory, tvComingSoon, tvDescription, tvSeeMore);
    }
    // Converts the failing id to its resource name so the message reads as an id entry, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
