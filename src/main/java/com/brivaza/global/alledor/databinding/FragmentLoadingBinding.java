/*
 * Builds typed access to fragment_loading. inflate creates the tree with no parent and checks ten
 * ids in a set order. It passes six of the found views, a nested binding and the cast root to the
 * constructor. The layoutGoFast view is handed to LayoutGoFastBinding.bind during that sequence,
 * so any exception that call throws propagates out of inflate. The ids cl_app_bar, ll_content and
 * tv_title must exist but are not kept.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

public final class FragmentLoadingBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageButton ivClosed;

  /**
   * Holds a nested binding object rather than a view; the included layout's views are reached
   * through it.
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
  public final AppCompatTextView tvProgress;

  public FragmentLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAds,
      @NonNull AppCompatImageButton ivClosed, @NonNull LayoutGoFastBinding layoutGoFast,
      @NonNull ProgressBar progressBar, @NonNull ImageView thumbnailImage,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.ivClosed = ivClosed;
    this.layoutGoFast = layoutGoFast;
    this.progressBar = progressBar;
    this.thumbnailImage = thumbnailImage;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a container itself.
    View rootView = inflater.inflate(R.layout.fragment_loading, null, false);
    // Look up each required view in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.cl_app_bar;
      ConstraintLayout clAppBar = ViewBindings.findChildViewById(rootView, id);
      if (clAppBar == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.iv_closed;
      AppCompatImageButton ivClosed = ViewBindings.findChildViewById(rootView, id);
      if (ivClosed == null) {
        break missingId;
      }

      id = R.id.layoutGoFast;
      // Fetched as a plain View, because only its presence is tested before the typed binding is
      // made.
      View layoutGoFast = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoFast == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind is never given null on this path.
      LayoutGoFastBinding binding_layoutGoFast = LayoutGoFastBinding.bind(layoutGoFast);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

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

      id = R.id.tvProgress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Looked up as a TextView, then dropped once it is known to exist.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other top
      // element.
      return new FragmentLoadingBinding((ConstraintLayout) rootView, frAds, ivClosed,
          binding_layoutGoFast, progressBar, thumbnailImage, tvContent, tvProgress);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
