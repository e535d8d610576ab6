/*
 * Collects the views of the expanded AI generation layout, eight children plus a ConstraintLayout
 * root, into final fields. inflate creates the root unattached, optionally adds it to the parent,
 * and passes it to bind. bind searches for each id in a fixed order and either calls the
 * constructor with all eight views or throws NullPointerException naming the first id not found.
 * getRoot returns the same root given to the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_generate_ai_expand: the root and the views its callers use, found by id.
 */
public final class FragmentGenerateAiExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clImageSelected;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageView ivIconAds;

  @NonNull
  public final AppCompatImageView ivPhotoSelected;

  @NonNull
  public final LinearLayout llGenerate;

  @NonNull
  public final RecyclerView rvRatio;

  public FragmentGenerateAiExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clImageSelected,
      @NonNull FrameLayout frAds,
      @NonNull AppCompatImageButton ibBack,
      @NonNull AppCompatImageView ivIconAds,
      @NonNull AppCompatImageView ivPhotoSelected,
      @NonNull LinearLayout llGenerate,
      @NonNull RecyclerView rvRatio) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clImageSelected = clImageSelected;
    this.frAds = frAds;
    this.ibBack = ibBack;
    this.ivIconAds = ivIconAds;
    this.ivPhotoSelected = ivPhotoSelected;
    this.llGenerate = llGenerate;
    this.rvRatio = rvRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateAiExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateAiExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_generate_ai_expand, parent, false);
    // Adding the root by hand rather than through inflate keeps the returned view equal to the
    // layout's top view whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateAiExpandBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Lookups run in the order cl_content, cl_image_selected, fr_ads, ib_back, iv_icon_ads,
    // iv_photo_selected, ll_generate, rv_ratio; if cl_content and ib_back are both absent, only
    // cl_content is reported because the first break ends the search.
    missingId: {
      id = R.id.cl_content;
      // A view found under this id but of another class throws ClassCastException on assignment,
      // not the missing-view exception.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_image_selected;
      ConstraintLayout clImageSelected = ViewBindings.findChildViewById(rootView, id);
      if (clImageSelected == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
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
      AppCompatImageView ivPhotoSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoSelected == null) {
        break missingId;
      }

      id = R.id.ll_generate;
      LinearLayout llGenerate = ViewBindings.findChildViewById(rootView, id);
      if (llGenerate == null) {
        break missingId;
      }

      id = R.id.rv_ratio;
      RecyclerView rvRatio = ViewBindings.findChildViewById(rootView, id);
      if (rvRatio == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; the two ConstraintLayout and
      // the two AppCompatImageView arguments share types, so a swap would still compile.
      return new FragmentGenerateAiExpandBinding((ConstraintLayout) rootView, clContent, clImageSelected, frAds, ibBack, ivIconAds, ivPhotoSelected, llGenerate, rvRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
