/*
 * Binds the dialog_feedback_generate layout to a final object holding its ConstraintLayout root
 * and thirteen child views: a comment field, a close button, a submit text and five satisfaction
 * levels, each with an image and a label. The inflate overloads finish in bind, which looks the
 * views up by id in a fixed order. bind either constructs the binding with all of them or throws a
 * NullPointerException naming the first absent id. The public constructor lets callers build an
 * instance from views they already hold, and each call produces a separate object.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for dialog_feedback_generate: the root and the views its callers use, found by id.
 */
public final class DialogFeedbackGenerateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edCmt;

  @NonNull
  public final AppCompatImageButton ibClose;

  /**
   * The five satisfaction levels each have an image field and a matching text field, so changing
   * one level's appearance usually touches both views of the pair.
   */
  @NonNull
  public final AppCompatImageView ivDissatisfied;

  @NonNull
  public final AppCompatImageView ivNeutral;

  @NonNull
  public final AppCompatImageView ivSatisfied;

  @NonNull
  public final AppCompatImageView ivVeryDissatisfied;

  @NonNull
  public final AppCompatImageView ivVerySatisfied;

  @NonNull
  public final AppCompatTextView tvDissatisfied;

  @NonNull
  public final AppCompatTextView tvNeutral;

  @NonNull
  public final AppCompatTextView tvSatisfied;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvVeryDissatisfied;

  @NonNull
  public final AppCompatTextView tvVerySatisfied;

  public DialogFeedbackGenerateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edCmt,
      @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatImageView ivDissatisfied,
      @NonNull AppCompatImageView ivNeutral,
      @NonNull AppCompatImageView ivSatisfied,
      @NonNull AppCompatImageView ivVeryDissatisfied,
      @NonNull AppCompatImageView ivVerySatisfied,
      @NonNull AppCompatTextView tvDissatisfied,
      @NonNull AppCompatTextView tvNeutral,
      @NonNull AppCompatTextView tvSatisfied,
      @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvVeryDissatisfied,
      @NonNull AppCompatTextView tvVerySatisfied) {
    this.rootView = rootView;
    this.edCmt = edCmt;
    this.ibClose = ibClose;
    this.ivDissatisfied = ivDissatisfied;
    this.ivNeutral = ivNeutral;
    this.ivSatisfied = ivSatisfied;
    this.ivVeryDissatisfied = ivVeryDissatisfied;
    this.ivVerySatisfied = ivVerySatisfied;
    this.tvDissatisfied = tvDissatisfied;
    this.tvNeutral = tvNeutral;
    this.tvSatisfied = tvSatisfied;
    this.tvSubmit = tvSubmit;
    this.tvVeryDissatisfied = tvVeryDissatisfied;
    this.tvVerySatisfied = tvVerySatisfied;
  }

  /**
   * Returns the root given at construction, the ConstraintLayout bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must place the root
    // before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the root parent's layout params without adding it;
    // the addView below then attaches it only on request, and a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.dialog_feedback_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackGenerateBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each step records its id before searching, so a break leaves id on the first view that was
    // not found. For example, with ed_cmt, ib_close and iv_dissatisfied found but iv_neutral
    // missing, control leaves the block with id equal to R.id.iv_neutral.
    missingId: {
      id = R.id.ed_cmt;
      AppCompatEditText edCmt = ViewBindings.findChildViewById(rootView, id);
      if (edCmt == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // The image views are looked up before the text labels, so when both an image and a label
      // are missing, the error names the image.
      id = R.id.iv_dissatisfied;
      AppCompatImageView ivDissatisfied = ViewBindings.findChildViewById(rootView, id);
      if (ivDissatisfied == null) {
        break missingId;
      }

      id = R.id.iv_neutral;
      AppCompatImageView ivNeutral = ViewBindings.findChildViewById(rootView, id);
      if (ivNeutral == null) {
        break missingId;
      }

      id = R.id.iv_satisfied;
      AppCompatImageView ivSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (ivSatisfied == null) {
        break missingId;
      }

      id = R.id.iv_very_dissatisfied;
      AppCompatImageView ivVeryDissatisfied = ViewBindings.findChildViewById(rootView, id);
      if (ivVeryDissatisfied == null) {
        break missingId;
      }

      id = R.id.iv_very_satisfied;
      AppCompatImageView ivVerySatisfied = ViewBindings.findChildViewById(rootView, id);
      if (ivVerySatisfied == null) {
        break missingId;
      }

      id = R.id.tv_dissatisfied;
      AppCompatTextView tvDissatisfied = ViewBindings.findChildViewById(rootView, id);
      if (tvDissatisfied == null) {
        break missingId;
      }

      id = R.id.tv_neutral;
      AppCompatTextView tvNeutral = ViewBindings.findChildViewById(rootView, id);
      if (tvNeutral == null) {
        break missingId;
      }

      id = R.id.tv_satisfied;
      AppCompatTextView tvSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfied == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_very_dissatisfied;
      AppCompatTextView tvVeryDissatisfied = ViewBindings.findChildViewById(rootView, id);
      if (tvVeryDissatisfied == null) {
        break missingId;
      }

      id = R.id.tv_very_satisfied;
      AppCompatTextView tvVerySatisfied = ViewBindings.findChildViewById(rootView, id);
      if (tvVerySatisfied == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout, and a different root type throws ClassCastException.
      return new DialogFeedbackGenerateBinding((ConstraintLayout) rootView, edCmt, ibClose, ivDissatisfied, ivNeutral, ivSatisfied, ivVeryDissatisfied, ivVerySatisfied, tvDissatisfied, tvNeutral, tvSatisfied, tvSubmit, tvVeryDissatisfied, tvVerySatisfied);
    }
    // getResourceName maps the recorded id to its package:type/entry name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
