/*
 * Gives typed access to an inflated fragment_ai_logo layout: a ConstraintLayout root and eight
 * views, including an edit text, two images, a LinearLayoutCompat held as tvCreate and a
 * FrameLayout held as frAds. The constructor is private, so the only way to obtain a binding is
 * bind, called directly or through inflate. bind returns one only after finding every view by id;
 * the first absent id ends the lookups and is reported in a NullPointerException.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatEditText;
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
 * Holds the views of fragment_ai_logo.
 */
public final class FragmentAiLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatEditText edtPrompt;

  @NonNull
  public final AppCompatImageView imgRemovePrompt;

  @NonNull
  public final AppCompatTextView tvNumberChar;

  /**
   * A LinearLayoutCompat container found under tv_create; a view of another class there fails the
   * cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat tvCreate;

  @NonNull
  public final AppCompatTextView tvGenerate;

  @NonNull
  public final AppCompatImageView ivAds;

  /**
   * Its id is R.id.frAds, in camel case unlike the other ids, so an error names it as id/frAds.
   */
  @NonNull
  public final FrameLayout frAds;

  /**
   * Private: every instance comes from bind, so all fields are non-null views found under
   * rootView.
   */
  private FragmentAiLogoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton ibBack, @NonNull AppCompatEditText edtPrompt, @NonNull AppCompatImageView imgRemovePrompt, @NonNull AppCompatTextView tvNumberChar, @NonNull LinearLayoutCompat tvCreate, @NonNull AppCompatTextView tvGenerate, @NonNull AppCompatImageView ivAds, @NonNull FrameLayout frAds) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.edtPrompt = edtPrompt;
    this.imgRemovePrompt = imgRemovePrompt;
    this.tvNumberChar = tvNumberChar;
    this.tvCreate = tvCreate;
    this.tvGenerate = tvGenerate;
    this.ivAds = ivAds;
    this.frAds = frAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root; its XML layout params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout root; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_ai_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiLogoBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves the missing id in place; with
      // several views missing, the earliest in this order is reported.
      id = R.id.ib_back;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.edt_prompt;
      AppCompatEditText edtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (edtPrompt == null) {
        break missingId;
      }

      id = R.id.img_remove_prompt;
      AppCompatImageView imgRemovePrompt = ViewBindings.findChildViewById(rootView, id);
      if (imgRemovePrompt == null) {
        break missingId;
      }

      id = R.id.tv_number_char;
      AppCompatTextView tvNumberChar = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberChar == null) {
        break missingId;
      }

      id = R.id.tv_create;
      LinearLayoutCompat tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      AppCompatTextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.iv_ads;
      AppCompatImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentAiLogoBinding((ConstraintLayout) rootView, ibBack, edtPrompt, imgRemovePrompt, tvNumberChar, tvCreate, tvGenerate, ivAds, frAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
