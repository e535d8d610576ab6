/*
 * Gives callers typed, non-null references to the root of fragment_result_ai_expand and twelve
 * child views, among them a Material ShapeableImageView and several AppCompat image views and
 * buttons. A caller gets an instance through inflate, which inflates the layout and passes the
 * root to bind, or through bind on a tree it already has. bind resolves the ids in field order and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find. The fields are final and set once, so the binding always refers to the same views.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for fragment_result_ai_expand: the root and the views its callers use, found by id.
 */
public final class FragmentResultAiExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayout, so the view under cl_empty in this layout must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout clEmpty;

  @NonNull
  public final ConstraintLayout clImageSelected;

  @NonNull
  public final ConstraintLayout containerRemoveWM;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageView ivFlagReport;

  @NonNull
  public final AppCompatImageView ivIconAds;

  @NonNull
  public final ShapeableImageView ivPhotoSelected;

  /**
   * Typed as AppCompatImageButton; the layout's ivShare view must match or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton ivShare;

  @NonNull
  public final AppCompatImageView ivShowOrigin;

  @NonNull
  public final LinearLayoutCompat llGenerate;

  @NonNull
  public final TextView tvCTA;

  /**
   * Stores all twelve references without checks; the NonNull annotations are not enforced at
   * runtime, so only bind guarantees none is null.
   */
  public FragmentResultAiExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clEmpty,
      @NonNull ConstraintLayout clImageSelected,
      @NonNull ConstraintLayout containerRemoveWM,
      @NonNull FrameLayout frAds,
      @NonNull AppCompatImageButton ibBack,
      @NonNull AppCompatImageView ivFlagReport,
      @NonNull AppCompatImageView ivIconAds,
      @NonNull ShapeableImageView ivPhotoSelected,
      @NonNull AppCompatImageButton ivShare,
      @NonNull AppCompatImageView ivShowOrigin,
      @NonNull LinearLayoutCompat llGenerate,
      @NonNull TextView tvCTA) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clImageSelected = clImageSelected;
    this.containerRemoveWM = containerRemoveWM;
    this.frAds = frAds;
    this.ibBack = ibBack;
    this.ivFlagReport = ivFlagReport;
    this.ivIconAds = ivIconAds;
    this.ivPhotoSelected = ivPhotoSelected;
    this.ivShare = ivShare;
    this.ivShowOrigin = ivShowOrigin;
    this.llGenerate = llGenerate;
    this.tvCTA = tvCTA;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultAiExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultAiExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the layout root is returned; the given parent still supplies the
    // root's layout params. Passing true with a null parent throws on the addView below.
    View root = inflater.inflate(R.layout.fragment_result_ai_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultAiExpandBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.cl_empty;
      // Each assignment casts the found view to the field's type. A view of another class under an
      // id throws ClassCastException, not the missing-view error, and stops the remaining lookups.
      LinearLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_image_selected;
      ConstraintLayout clImageSelected = ViewBindings.findChildViewById(rootView, id);
      if (clImageSelected == null) {
        break missingId;
      }

      // The view under containerRemoveWM must be a ConstraintLayout here, because the variable's
      // type decides the cast.
      id = R.id.containerRemoveWM;
      ConstraintLayout containerRemoveWM = ViewBindings.findChildViewById(rootView, id);
      if (containerRemoveWM == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ib_back;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivFlagReport;
      AppCompatImageView ivFlagReport = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagReport == null) {
        break missingId;
      }

      id = R.id.iv_icon_ads;
      AppCompatImageView ivIconAds = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAds == null) {
        break missingId;
      }

      id = R.id.iv_photo_selected;
      ShapeableImageView ivPhotoSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoSelected == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShowOrigin;
      AppCompatImageView ivShowOrigin = ViewBindings.findChildViewById(rootView, id);
      if (ivShowOrigin == null) {
        break missingId;
      }

      id = R.id.ll_generate;
      LinearLayoutCompat llGenerate = ViewBindings.findChildViewById(rootView, id);
      if (llGenerate == null) {
        break missingId;
      }

      id = R.id.tvCTA;
      TextView tvCTA = ViewBindings.findChildViewById(rootView, id);
      if (tvCTA == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the root cast then throws ClassCastException
      // if the top element is not a ConstraintLayout.
      return new FragmentResultAiExpandBinding((ConstraintLayout) rootView, clEmpty, clImageSelected, containerRemoveWM, frAds, ibBack, ivFlagReport, ivIconAds, ivPhotoSelected, ivShare, ivShowOrigin, llGenerate, tvCTA);
    }
    // Only the first failure is reported. If both cl_empty and tvCTA are missing, the lookups stop
    // at cl_empty and the message ends in <package>:id/cl_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
