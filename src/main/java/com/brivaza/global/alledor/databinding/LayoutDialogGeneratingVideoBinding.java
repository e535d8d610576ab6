/*
 * Binds the layout_dialog_generating_video tree: a card, an image, a bottom frame layout, a
 * LinearLayoutCompat, a Lottie animation view, a GradientProgressView stored under progressBar,
 * and four text views. inflate creates the tree and passes it to bind, or a caller holding a tree
 * calls bind directly. bind looks up ten ids in a fixed order and constructs the binding only when
 * all are present; otherwise it throws a NullPointerException naming the first missing one.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.brivaza.global.alledor.ui.customview.progressbar.GradientProgressView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * Holds the views of layout_dialog_generating_video.
 */
public final class LayoutDialogGeneratingVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPhotoGenerating;

  @NonNull
  public final FrameLayout flAdsBottom;

  @NonNull
  public final AppCompatImageView ivPhotoGenerating;

  @NonNull
  public final LinearLayoutCompat llCreateInDraft;

  @NonNull
  public final LottieAnimationView lottieProcess;

  /**
   * Named progressBar but typed as GradientProgressView, so the view with id progress_bar must be
   * that type or a subclass; any other view there fails with ClassCastException in bind.
   */
  @NonNull
  public final GradientProgressView progressBar;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvDescription;

  /**
   * Looked up by id tvPercent, unlike the snake_case ids used for the other views in this layout,
   * so renaming either side must keep them matched.
   */
  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the references as given; bind is the path that ensures none of them is null.
   */
  public LayoutDialogGeneratingVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPhotoGenerating, @NonNull FrameLayout flAdsBottom, @NonNull AppCompatImageView ivPhotoGenerating, @NonNull LinearLayoutCompat llCreateInDraft, @NonNull LottieAnimationView lottieProcess, @NonNull GradientProgressView progressBar, @NonNull TextView tvCaption, @NonNull TextView tvDescription, @NonNull TextView tvPercent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvPhotoGenerating = cvPhotoGenerating;
    this.flAdsBottom = flAdsBottom;
    this.ivPhotoGenerating = ivPhotoGenerating;
    this.llCreateInDraft = llCreateInDraft;
    this.lottieProcess = lottieProcess;
    this.progressBar = progressBar;
    this.tvCaption = tvCaption;
    this.tvDescription = tvDescription;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGeneratingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: a null parent supplies no layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGeneratingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below attaches instead and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_generating_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGeneratingVideoBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its resource name.
    int id;
    // A break skips the constructor call and falls through to the exception with id left at the
    // failed lookup; e.g. if lottie_process and tv_title are both absent, lottie_process is
    // reported because it is checked fifth and tv_title tenth.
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

      id = R.id.ll_create_in_draft;
      LinearLayoutCompat llCreateInDraft = ViewBindings.findChildViewById(rootView, id);
      if (llCreateInDraft == null) {
        break missingId;
      }

      id = R.id.lottie_process;
      LottieAnimationView lottieProcess = ViewBindings.findChildViewById(rootView, id);
      if (lottieProcess == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      GradientProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all ten lookups; the cast then needs the root itself to be a
      // ConstraintLayout.
      return new LayoutDialogGeneratingVideoBinding((ConstraintLayout) rootView, cvPhotoGenerating, flAdsBottom, ivPhotoGenerating, llCreateInDraft, lottieProcess, progressBar, tvCaption, tvDescription, tvPercent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
