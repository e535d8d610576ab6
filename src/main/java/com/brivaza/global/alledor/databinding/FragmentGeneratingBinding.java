/*
 * Inflates or wraps fragment_generating and exposes its root ConstraintLayout with five required
 * descendants: an image container, an image preview, two progress bars and a progress text. The
 * inflate overloads funnel into bind. bind resolves the ids in a fixed order and returns a holder
 * of final references, or throws a NullPointerException naming the first absent id. Nothing is
 * cached between calls, so each bind builds a fresh holder over the same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_generating: the root and the views its callers use, found by id.
 */
public final class FragmentGeneratingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imageContainer;

  @NonNull
  public final AppCompatImageView imagePreview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final AppCompatTextView progressText;

  public FragmentGeneratingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imageContainer,
      @NonNull AppCompatImageView imagePreview,
      @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressIndicator,
      @NonNull AppCompatTextView progressText) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.imagePreview = imagePreview;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneratingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneratingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the inflater only uses the parent for layout params.
    // Attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_generating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneratingBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // id is updated before each lookup and read after the block, so it always names the check
      // that failed. For example, with image_preview and progress_text both absent, the message
      // names image_preview, because the lookups stop at the first gap.
      id = R.id.image_container;
      // imageContainer is typed as plain View, so any widget with that id passes. The later
      // lookups are assigned to narrower types, and a view of another class fails that assignment
      // with ClassCastException rather than a null.
      View imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_preview;
      AppCompatImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.progress_text;
      AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root itself must be a
      // ConstraintLayout for this cast to succeed.
      return new FragmentGeneratingBinding((ConstraintLayout) rootView, imageContainer, imagePreview, progressBar, progressIndicator, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
