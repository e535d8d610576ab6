/*
 * Gives callers typed, non-null references to the root of fragment_result and ten child views,
 * mostly AppCompat image and text views. inflate inflates the layout and hands its root to bind,
 * and callers holding a tree can call bind directly. bind looks up every id in field order and
 * either builds the binding through the constructor or throws a NullPointerException naming the
 * first id that had no view. Every field is final, so a binding keeps the views it was built with.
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
 * View binding for fragment_result: the root and the views its callers use, found by id.
 */
public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  /**
   * Typed as FrameLayout, so the view under container_remove_wm in this layout must be a
   * FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout containerRemoveWM;

  @NonNull
  public final AppCompatTextView generateButton;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageView ivFlagReport;

  @NonNull
  public final AppCompatImageView ivIconAds;

  /**
   * Typed as AppCompatImageView; the layout's iv_share view must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llGenerate;

  @NonNull
  public final AppCompatImageView resultImage;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Assigns the references unchecked; NonNull annotations do not reject null at runtime, so only
   * bind guarantees a complete binding.
   */
  public FragmentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty,
      @NonNull FrameLayout containerRemoveWM,
      @NonNull AppCompatTextView generateButton,
      @NonNull AppCompatImageButton ibBack,
      @NonNull AppCompatImageView ivFlagReport,
      @NonNull AppCompatImageView ivIconAds,
      @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout llGenerate,
      @NonNull AppCompatImageView resultImage,
      @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.containerRemoveWM = containerRemoveWM;
    this.generateButton = generateButton;
    this.ibBack = ibBack;
    this.ivFlagReport = ivFlagReport;
    this.ivIconAds = ivIconAds;
    this.ivShare = ivShare;
    this.llGenerate = llGenerate;
    this.resultImage = resultImage;
    this.tvMore = tvMore;
  }

  /**
   * Returns the ConstraintLayout given at construction, narrowing ViewBinding's View return type
   * for callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params and the
    // caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false in this call, so the returned view is the layout root; a true
    // flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.cl_empty;
      // Each assignment casts the found view to its variable's type, so a view of the wrong class
      // throws ClassCastException here instead of the missing-view error.
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.container_remove_wm;
      FrameLayout containerRemoveWM = ViewBindings.findChildViewById(rootView, id);
      if (containerRemoveWM == null) {
        break missingId;
      }

      id = R.id.generate_button;
      AppCompatTextView generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.ib_back;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_flag_report;
      AppCompatImageView ivFlagReport = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagReport == null) {
        break missingId;
      }

      id = R.id.iv_icon_ads;
      AppCompatImageView ivIconAds = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAds == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_generate;
      LinearLayout llGenerate = ViewBindings.findChildViewById(rootView, id);
      if (llGenerate == null) {
        break missingId;
      }

      id = R.id.result_image;
      AppCompatImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast fails with ClassCastException
      // unless the layout's top element is a ConstraintLayout.
      return new FragmentResultBinding((ConstraintLayout) rootView, clEmpty, containerRemoveWM, generateButton, ibBack, ivFlagReport, ivIconAds, ivShare, llGenerate, resultImage, tvMore);
    }
    // id holds the lookup that returned null. With result_image missing, for example, the message
    // ends in <package>:id/result_image, and any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
