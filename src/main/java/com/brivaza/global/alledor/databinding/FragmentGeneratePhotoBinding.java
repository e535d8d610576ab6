/*
 * Binds the photo generation layout to final fields under a ConstraintLayout root; its nine
 * children include a uCrop UCropView and two Material ShapeableImageViews. The inflate path
 * inflates unattached, optionally adds the root to the parent, and ends in bind. bind searches the
 * ids in a fixed order, stops at the first absent one and throws NullPointerException with its
 * resource name; only when all nine are found does it call the constructor.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.yalantis.ucrop.view.UCropView;

/**
 * View binding for fragment_generate_photo: the root and the views its callers use, found by id.
 */
public final class FragmentGeneratePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the uCrop library's view, so that library must be on the classpath for this class to
   * load.
   */
  @NonNull
  public final UCropView cropImg;

  @NonNull
  public final FrameLayout frAdsBottom;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageView ivIconAds;

  /**
   * Found under id iv_photo_selected; its sibling ivPhotoSelected2 comes from iv_photo_selected_2.
   */
  @NonNull
  public final ShapeableImageView ivPhotoSelected;

  @NonNull
  public final ShapeableImageView ivPhotoSelected2;

  @NonNull
  public final LinearLayoutCompat llGenerate;

  @NonNull
  public final RecyclerView rvRatio;

  /**
   * A plain TextView here, unlike the AppCompatTextView named tvGenerate in the other generation
   * bindings.
   */
  @NonNull
  public final TextView tvGenerate;

  public FragmentGeneratePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull UCropView cropImg,
      @NonNull FrameLayout frAdsBottom,
      @NonNull AppCompatImageButton ibBack,
      @NonNull AppCompatImageView ivIconAds,
      @NonNull ShapeableImageView ivPhotoSelected,
      @NonNull ShapeableImageView ivPhotoSelected2,
      @NonNull LinearLayoutCompat llGenerate,
      @NonNull RecyclerView rvRatio,
      @NonNull TextView tvGenerate) {
    this.rootView = rootView;
    this.cropImg = cropImg;
    this.frAdsBottom = frAdsBottom;
    this.ibBack = ibBack;
    this.ivIconAds = ivIconAds;
    this.ivPhotoSelected = ivPhotoSelected;
    this.ivPhotoSelected2 = ivPhotoSelected2;
    this.llGenerate = llGenerate;
    this.rvRatio = rvRatio;
    this.tvGenerate = tvGenerate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneratePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneratePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root takes its layout parameters from parent when one is given, but it is attached only
    // by the branch below.
    View root = inflater.inflate(R.layout.fragment_generate_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneratePhotoBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // The first lookup is crop_img, so when several ids are absent the message names whichever of
    // them comes earliest in this sequence.
    missingId: {
      id = R.id.crop_img;
      UCropView cropImg = ViewBindings.findChildViewById(rootView, id);
      if (cropImg == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake-case ids around it.
      id = R.id.frAdsBottom;
      FrameLayout frAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (frAdsBottom == null) {
        break missingId;
      }

      id = R.id.ib_back;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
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

      id = R.id.iv_photo_selected_2;
      ShapeableImageView ivPhotoSelected2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoSelected2 == null) {
        break missingId;
      }

      id = R.id.ll_generate;
      LinearLayoutCompat llGenerate = ViewBindings.findChildViewById(rootView, id);
      if (llGenerate == null) {
        break missingId;
      }

      id = R.id.rv_ratio;
      RecyclerView rvRatio = ViewBindings.findChildViewById(rootView, id);
      if (rvRatio == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      // ivPhotoSelected and ivPhotoSelected2 share a type and sit next to each other, so their
      // order here is what ties each field to the right view.
      return new FragmentGeneratePhotoBinding((ConstraintLayout) rootView, cropImg, frAdsBottom, ibBack, ivIconAds, ivPhotoSelected, ivPhotoSelected2, llGenerate, rvRatio, tvGenerate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
