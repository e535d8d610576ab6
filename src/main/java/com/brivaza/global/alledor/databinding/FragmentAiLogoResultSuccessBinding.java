/*
 * Gives typed access to an inflated fragment_ai_logo_result_success layout: a close button, a
 * ShapeableImageView, two texts, a RelativeLayout held as btnSave and a FrameLayout under a
 * ConstraintLayout root. The constructor is private, so instances come only from bind, directly or
 * via inflate. bind resolves all six views by id before building and otherwise throws naming the
 * first id it did not find.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * Holds the views of fragment_ai_logo_result_success.
 */
public final class FragmentAiLogoResultSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibClose;

  /**
   * Named imageView but bound to R.id.iv_photo_selected, so a failure to find it is reported as
   * id/iv_photo_selected.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final AppCompatTextView tvRecreate;

  /**
   * btnSave is a RelativeLayout container, while tvSave is a separate text view; both must be
   * present.
   */
  @NonNull
  public final RelativeLayout btnSave;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final FrameLayout frAds;

  private FragmentAiLogoResultSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton ibClose, @NonNull ShapeableImageView imageView, @NonNull AppCompatTextView tvRecreate, @NonNull RelativeLayout btnSave, @NonNull AppCompatTextView tvSave, @NonNull FrameLayout frAds) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.imageView = imageView;
    this.tvRecreate = tvRecreate;
    this.btnSave = btnSave;
    this.tvSave = tvSave;
    this.frAds = frAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiLogoResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Root comes back detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiLogoResultSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; attaching manually needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ai_logo_result_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiLogoResultSuccessBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its resource name.
    int id;
    missingId: {
      // id is set ahead of every lookup so that after a break it names the view that was missing,
      // the earliest in this order.
      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_photo_selected;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_recreate;
      AppCompatTextView tvRecreate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecreate == null) {
        break missingId;
      }

      id = R.id.btn_save;
      RelativeLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast fails unless rootView is a
      // ConstraintLayout.
      return new FragmentAiLogoResultSuccessBinding((ConstraintLayout) rootView, ibClose, imageView, tvRecreate, btnSave, tvSave, frAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
