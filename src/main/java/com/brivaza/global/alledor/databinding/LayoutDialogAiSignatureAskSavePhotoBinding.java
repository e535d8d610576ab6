/*
 * Holds the views of the dialog layout that asks whether to save a signature photo: a close
 * button, an image, a save row and a text button under a ConstraintLayout root. inflate builds the
 * tree and passes it to bind. bind looks up the four ids in turn and, if all are found, calls the
 * private constructor. If any is missing, it throws a NullPointerException that names the first
 * absent id.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * Holds the views of layout_dialog_ai_signature_ask_save_photo.
 */
public final class LayoutDialogAiSignatureAskSavePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivTv;

  @NonNull
  public final LinearLayoutCompat llSave;

  @NonNull
  public final AppCompatTextView btLose;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every instance it
   * returns holds four views it has already found.
   */
  private LayoutDialogAiSignatureAskSavePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton ibClose, @NonNull AppCompatImageView ivTv, @NonNull LinearLayoutCompat llSave, @NonNull AppCompatTextView btLose) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivTv = ivTv;
    this.llSave = llSave;
    this.btLose = btLose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAiSignatureAskSavePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAiSignatureAskSavePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params. The manual
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_ai_signature_ask_save_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAiSignatureAskSavePhotoBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its resource name.
    int id;
    // A break leaves id at the view that was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_tv;
      AppCompatImageView ivTv = ViewBindings.findChildViewById(rootView, id);
      if (ivTv == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayoutCompat llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      // bt_lose is checked last. For example, with the first three views found and this one
      // absent, the message ends in id/bt_lose.
      id = R.id.bt_lose;
      AppCompatTextView btLose = ViewBindings.findChildViewById(rootView, id);
      if (btLose == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed. A root of another
      // class throws a ClassCastException here.
      return new LayoutDialogAiSignatureAskSavePhotoBinding((ConstraintLayout) rootView, ibClose, ivTv, llSave, btLose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
