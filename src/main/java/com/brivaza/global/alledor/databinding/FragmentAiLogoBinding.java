package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_ai_logo: the root and the views its callers use, found by id.
 */
public final class FragmentAiLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtPrompt;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageView imgRemovePrompt;

  @NonNull
  public final AppCompatImageView ivAds;

  @NonNull
  public final View promptLayout;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvGenerate;

  @NonNull
  public final AppCompatTextView tvNumberChar;

  public FragmentAiLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtPrompt,
      @NonNull FrameLayout frAds,
      @NonNull AppCompatImageButton ibBack,
      @NonNull AppCompatImageView imgRemovePrompt,
      @NonNull AppCompatImageView ivAds,
      @NonNull View promptLayout,
      @NonNull AppCompatTextView tvCreate,
      @NonNull AppCompatTextView tvGenerate,
      @NonNull AppCompatTextView tvNumberChar) {
    this.rootView = rootView;
    this.edtPrompt = edtPrompt;
    this.frAds = frAds;
    this.ibBack = ibBack;
    this.imgRemovePrompt = imgRemovePrompt;
    this.ivAds = ivAds;
    this.promptLayout = promptLayout;
    this.tvCreate = tvCreate;
    this.tvGenerate = tvGenerate;
    this.tvNumberChar = tvNumberChar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiLogoBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.edt_prompt;
      AppCompatEditText edtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (edtPrompt == null) {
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

      id = R.id.img_remove_prompt;
      AppCompatImageView imgRemovePrompt = ViewBindings.findChildViewById(rootView, id);
      if (imgRemovePrompt == null) {
        break missingId;
      }

      id = R.id.iv_ads;
      AppCompatImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.prompt_layout;
      View promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.tv_create;
      AppCompatTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      AppCompatTextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tv_number_char;
      AppCompatTextView tvNumberChar = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberChar == null) {
        break missingId;
      }

      return new FragmentAiLogoBinding((ConstraintLayout) rootView, edtPrompt, frAds, ibBack, imgRemovePrompt, ivAds, promptLayout, tvCreate, tvGenerate, tvNumberChar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
