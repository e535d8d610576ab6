/*
 * Gives typed access to an inflated dialog_generating layout: its ConstraintLayout root and eight
 * child views, among them an image, four texts, a ProgressBar, a RecyclerView and a plain View.
 * Both inflate methods create the tree and hand its root to bind. bind looks up every view by id
 * and builds the binding only once all are found, and callers with an existing tree can call bind
 * directly.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for dialog_generating: the root and the views its callers use, found by id.
 */
public final class DialogGeneratingBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, which narrows the ViewBinding return type from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatTextView percentText;

  /**
   * Declared as a plain View, so bind accepts any view class under player_view; callers must cast
   * to reach anything beyond View methods.
   */
  @NonNull
  public final View playerView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final AppCompatTextView remainingText;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Public, so a binding can be built from views already in hand, skipping the id checks that bind
   * performs.
   */
  public DialogGeneratingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPreview,
      @NonNull AppCompatTextView percentText,
      @NonNull View playerView,
      @NonNull ProgressBar progressView,
      @NonNull AppCompatTextView remainingText,
      @NonNull RecyclerView rvOptions,
      @NonNull AppCompatTextView tvBody,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.percentText = percentText;
    this.playerView = playerView;
    this.progressView = progressView;
    this.remainingText = remainingText;
    this.rvOptions = rvOptions;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneratingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to resolve its XML layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneratingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, as bind
    // needs; attaching is done by hand, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_generating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneratingBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // id is set before every lookup so that, after a null result breaks out of the block, it
      // still holds the id that was not found.
      id = R.id.iv_preview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.percent_text;
      AppCompatTextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.player_view;
      View playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.remaining_text;
      AppCompatTextView remainingText = ViewBindings.findChildViewById(rootView, id);
      if (remainingText == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tv_body;
      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogGeneratingBinding((ConstraintLayout) rootView, ivPreview, percentText, playerView, progressView, remainingText, rvOptions, tvBody, tvTitle);
    }
    // Example: if tv_body is absent, id equals R.id.tv_body and the message ends with its resource
    // name, ending in id/tv_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
