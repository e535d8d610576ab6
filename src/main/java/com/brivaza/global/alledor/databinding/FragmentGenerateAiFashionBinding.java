/*
 * Binds the AI fashion generation layout: seven child views found by id under a ConstraintLayout
 * root. The inflate overloads build the root without attaching and pass it to bind. bind returns a
 * binding only when all seven lookups succeed and otherwise throws NullPointerException with the
 * resource name of the first id that failed. The constructor just stores the views, so a binding
 * built directly skips those checks.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_generate_ai_fashion: the root and the views its callers use, found by id.
 */
public final class FragmentGenerateAiFashionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageView ivIconAds;

  @NonNull
  public final AppCompatImageView ivPhotoSelected;

  @NonNull
  public final AppCompatImageView ivStyle;

  @NonNull
  public final LinearLayout llGenerate;

  @NonNull
  public final RecyclerView rvRatio;

  @NonNull
  public final AppCompatTextView tvGenerate;

  public FragmentGenerateAiFashionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibBack,
      @NonNull AppCompatImageView ivIconAds,
      @NonNull AppCompatImageView ivPhotoSelected,
      @NonNull AppCompatImageView ivStyle,
      @NonNull LinearLayout llGenerate,
      @NonNull RecyclerView rvRatio,
      @NonNull AppCompatTextView tvGenerate) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivIconAds = ivIconAds;
    this.ivPhotoSelected = ivPhotoSelected;
    this.ivStyle = ivStyle;
    this.llGenerate = llGenerate;
    this.rvRatio = rvRatio;
    this.tvGenerate = tvGenerate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view handed to the constructor, which bind takes from its own argument, so a
    // caller gets back the same root it inflated or passed in.
    return rootView;
  }

  @NonNull
  public static FragmentGenerateAiFashionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateAiFashionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_generate_ai_fashion, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateAiFashionBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // If ib_back exists but iv_style does not, the block breaks at the fourth lookup with id
    // holding R.id.iv_style, and the later ids are never searched.
    missingId: {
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

      id = R.id.iv_style;
      AppCompatImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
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

      id = R.id.tv_generate;
      AppCompatTextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      // Argument order follows the constructor; ivIconAds, ivPhotoSelected and ivStyle share a
      // type, so mixing them up compiles without error.
      return new FragmentGenerateAiFashionBinding((ConstraintLayout) rootView, ibBack, ivIconAds, ivPhotoSelected, ivStyle, llGenerate, rvRatio, tvGenerate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
