package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_ai_signature: the root and the views its callers use, found by id.
 */
public final class FragmentAiSignatureBinding implements ViewBinding {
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
  public final LinearLayout layoutEnterPrompt;

  @NonNull
  public final View promptLayout;

  @NonNull
  public final RecyclerView recyclerviewStyle;

  @NonNull
  public final View surpriseMeBtn;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvGenerate;

  @NonNull
  public final AppCompatTextView tvNumberChar;

  public FragmentAiSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtPrompt,
      @NonNull FrameLayout frAds,
      @NonNull AppCompatImageButton ibBack,
      @NonNull AppCompatImageView imgRemovePrompt,
      @NonNull AppCompatImageView ivAds,
      @NonNull LinearLayout layoutEnterPrompt,
      @NonNull View promptLayout,
      @NonNull RecyclerView recyclerviewStyle,
      @NonNull View surpriseMeBtn,
      @NonNull AppCompatTextView tvCreate,
      @NonNull AppCompatTextView tvGenerate,
      @NonNull AppCompatTextView tvNumberChar) {
    this.rootView = rootView;
    this.edtPrompt = edtPrompt;
    this.frAds = frAds;
    this.ibBack = ibBack;
    this.imgRemovePrompt = imgRemovePrompt;
    this.ivAds = ivAds;
    this.layoutEnterPrompt = layoutEnterPrompt;
    this.promptLayout = promptLayout;
    this.recyclerviewStyle = recyclerviewStyle;
    this.surpriseMeBtn = surpriseMeBtn;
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
  public static FragmentAiSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiSignatureBinding bind(@NonNull View rootView) {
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

      id = R.id.layout_enter_prompt;
      LinearLayout layoutEnterPrompt = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterPrompt == null) {
        break missingId;
      }

      id = R.id.prompt_layout;
      View promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_style;
      RecyclerView recyclerviewStyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStyle == null) {
        break missingId;
      }

      id = R.id.surprise_me_btn;
      View surpriseMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (surpriseMeBtn == null) {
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

      return new FragmentAiSignatureBinding((ConstraintLayout) rootView, edtPrompt, frAds, ibBack, imgRemovePrompt, ivAds, layoutEnterPrompt, promptLayout, recyclerviewStyle, surpriseMeBtn, tvCreate, tvGenerate, tvNumberChar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
