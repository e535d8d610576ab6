/*
 * Binds layout_dialog_ask_save_photo: a ConstraintLayout root holding a text button, an ad
 * FrameLayout, a close button, an image and a save LinearLayout. Both inflate overloads end in
 * bind, which can also be used on a tree the caller already has. bind resolves the five ids in a
 * fixed order and builds the binding only if all are present. A NullPointerException names the
 * first id that is not found.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for layout_dialog_ask_save_photo: the root and the views its callers use, found by id.
 */
public final class LayoutDialogAskSavePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btLose;

  @NonNull
  public final FrameLayout flAdsBottom;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivTv;

  @NonNull
  public final LinearLayout llSave;

  /**
   * The parameters match the order of bind's lookups, and each must be a child view that bind
   * found under the root.
   */
  public LayoutDialogAskSavePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btLose,
      @NonNull FrameLayout flAdsBottom,
      @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatImageView ivTv,
      @NonNull LinearLayout llSave) {
    this.rootView = rootView;
    this.btLose = btLose;
    this.flAdsBottom = flAdsBottom;
    this.ibClose = ibClose;
    this.ivTv = ivTv;
    this.llSave = llSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAskSavePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAskSavePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent argument only lets the inflater set layout params. Actual attachment is left to
    // addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_dialog_ask_save_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAskSavePhotoBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // id is reassigned before each search, so when a break leaves the block it always holds the id
    // that came back null.
    missingId: {
      id = R.id.bt_lose;
      AppCompatTextView btLose = ViewBindings.findChildViewById(rootView, id);
      if (btLose == null) {
        break missingId;
      }

      id = R.id.fl_ads_bottom;
      FrameLayout flAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBottom == null) {
        break missingId;
      }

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

      // ll_save is searched last. If it alone is absent, the four views found before it are
      // dropped, and the error names id/ll_save.
      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five children are found, and a root of
      // any other type fails here.
      return new LayoutDialogAskSavePhotoBinding((ConstraintLayout) rootView, btLose, flAdsBottom, ibClose, ivTv, llSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
