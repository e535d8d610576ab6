/*
 * Gives typed access to the item_upload_img layout: a close button, an image view and two
 * LinearLayouts under a ConstraintLayout root. There are two routes in. inflate creates the tree
 * and optionally attaches it, then goes through bind, and bind can also be called on a tree that
 * already exists. bind checks the four ids one after another and fails on the first one that is
 * absent, so every binding it returns holds four non-null views.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for item_upload_img: the root and the views its callers use, found by id.
 */
public final class ItemUploadImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayout llAddSubject;

  @NonNull
  public final LinearLayout llUploadImg;

  /**
   * Callers normally reach this through bind, which passes only views it has already found under
   * the root.
   */
  public ItemUploadImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatImageView ivImg, @NonNull LinearLayout llAddSubject,
      @NonNull LinearLayout llUploadImg) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivImg = ivImg;
    this.llAddSubject = llAddSubject;
    this.llUploadImg = llUploadImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only so that it can supply layout params. Attaching
    // happens below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_upload_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadImgBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each null result jumps past the return to the throw below, with id left at the view that was
    // missing.
    missingId: {
      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llAddSubject;
      LinearLayout llAddSubject = ViewBindings.findChildViewById(rootView, id);
      if (llAddSubject == null) {
        break missingId;
      }

      // llUploadImg is searched last. If only this view is absent, the other three have already
      // been found and are then dropped, and the error names id/llUploadImg.
      id = R.id.llUploadImg;
      LinearLayout llUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (llUploadImg == null) {
        break missingId;
      }

      // The root cast happens only after all children are found. If the root is not a
      // ConstraintLayout, the call fails with a ClassCastException instead of the missing-view
      // error.
      return new ItemUploadImgBinding((ConstraintLayout) rootView, ibClose, ivImg, llAddSubject,
          llUploadImg);
    }
    // The name is looked up only on the failure path. getResources().getResourceName gives the
    // package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
