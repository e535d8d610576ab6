/*
 * Wraps item_language_new: inflate builds the ConstraintLayout tree, and bind pulls out two
 * AppCompatImageViews, a LinearLayout, a Lottie animation view and an AppCompatTextView by their
 * camel-case ids. bind calls the constructor only after all five lookups succeed, so every public
 * field of a binding it returns is non-null from the start.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivaza.global.alledor.R;

/**
 * View binding for item_language_new: the root and the views its callers use, found by id.
 */
public final class ItemLanguageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView languageImg;

  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final LottieAnimationView lotieAnim;

  @NonNull
  public final AppCompatTextView txtNameLanguage;

  public ItemLanguageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelect,
      @NonNull AppCompatImageView languageImg,
      @NonNull LinearLayout lnRoot,
      @NonNull LottieAnimationView lotieAnim,
      @NonNull AppCompatTextView txtNameLanguage) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.languageImg = languageImg;
    this.lnRoot = lnRoot;
    this.lotieAnim = lotieAnim;
    this.txtNameLanguage = txtNameLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; whoever adds it later supplies the layout params, since none were
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, which keeps the returned root equal to the layout's
    // root rather than parent. Attaching is done separately by addView.
    View root = inflater.inflate(R.layout.item_language_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageNewBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Lookup order follows the field order; with both lnRoot and lotieAnim absent, the exception
    // names lnRoot.
    missingId: {
      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.languageImg;
      AppCompatImageView languageImg = ViewBindings.findChildViewById(rootView, id);
      if (languageImg == null) {
        break missingId;
      }

      id = R.id.lnRoot;
      LinearLayout lnRoot = ViewBindings.findChildViewById(rootView, id);
      if (lnRoot == null) {
        break missingId;
      }

      id = R.id.lotieAnim;
      // The Lottie view is resolved like any other view; a different class under this id would
      // fail the generic assignment with ClassCastException, not with the missing-view exception.
      LottieAnimationView lotieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lotieAnim == null) {
        break missingId;
      }

      id = R.id.txtNameLanguage;
      AppCompatTextView txtNameLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtNameLanguage == null) {
        break missingId;
      }

      return new ItemLanguageNewBinding((ConstraintLayout) rootView, ivSelect, languageImg, lnRoot, lotieAnim, txtNameLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
