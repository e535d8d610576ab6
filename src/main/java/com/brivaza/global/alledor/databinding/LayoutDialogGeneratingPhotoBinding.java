/*
 * Binds the layout_dialog_generating_photo tree: a card, an image, a bottom frame layout, a
 * progress bar, a thumbnail, three text views and a nested LayoutGoFastBinding for the view with
 * id layoutGoFast. inflate builds the tree and hands it to bind. bind looks up nine ids in order;
 * for layoutGoFast it finds the view as a plain View and binds it through LayoutGoFastBinding.bind
 * before continuing. Only when every lookup succeeds is the binding constructed, otherwise a
 * NullPointerException names the first missing id.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for layout_dialog_generating_photo: the root and the views its callers use, found by id.
 */
public final class LayoutDialogGeneratingPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPhotoGenerating;

  @NonNull
  public final FrameLayout flAdsBottom;

  @NonNull
  public final AppCompatImageView ivPhotoGenerating;

  /**
   * Holds the nested binding built from the view with id layoutGoFast rather than that view
   * itself.
   */
  @NonNull
  public final LayoutGoFastBinding layoutGoFast;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  public LayoutDialogGeneratingPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPhotoGenerating, @NonNull FrameLayout flAdsBottom,
      @NonNull AppCompatImageView ivPhotoGenerating, @NonNull LayoutGoFastBinding layoutGoFast,
      @NonNull ProgressBar progressBar, @NonNull ImageView thumbnailImage,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvPercent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvPhotoGenerating = cvPhotoGenerating;
    this.flAdsBottom = flAdsBottom;
    this.ivPhotoGenerating = ivPhotoGenerating;
    this.layoutGoFast = layoutGoFast;
    this.progressBar = progressBar;
    this.thumbnailImage = thumbnailImage;
    this.tvContent = tvContent;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGeneratingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so layout params are not generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGeneratingPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_generating_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGeneratingPhotoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, when a break leaves the block, it still holds the
    // id that failed for the resource-name lookup after the block.
    int id;
    missingId: {
      id = R.id.cv_photo_generating;
      CardView cvPhotoGenerating = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoGenerating == null) {
        break missingId;
      }
      id = R.id.fl_ads_bottom;
      FrameLayout flAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBottom == null) {
        break missingId;
      }
      id = R.id.iv_photo_generating;
      AppCompatImageView ivPhotoGenerating = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoGenerating == null) {
        break missingId;
      }
      id = R.id.layoutGoFast;
      // Looked up as a plain View because it is only passed on to LayoutGoFastBinding.bind.
      View layoutGoFast = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoFast == null) {
        break missingId;
      }
      // The nested bind runs before progress_bar and the later ids are looked up, so anything it
      // throws surfaces ahead of those checks; its result, not the raw view, is what the
      // constructor receives.
      LayoutGoFastBinding binding_layoutGoFast = LayoutGoFastBinding.bind(layoutGoFast);
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }
      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_percent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Reached only after all nine lookups; the cast requires the root to be a ConstraintLayout,
      // so a tree with another root type fails here even with every id present.
      return new LayoutDialogGeneratingPhotoBinding((ConstraintLayout) rootView, cvPhotoGenerating,
          flAdsBottom, ivPhotoGenerating, binding_layoutGoFast, progressBar, thumbnailImage,
          tvContent, tvPercent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
