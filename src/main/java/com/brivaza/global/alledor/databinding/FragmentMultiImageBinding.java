/*
 * Holds references to the root ConstraintLayout and twenty-one child views of
 * fragment_multi_image, of several widget types, three of them typed only as View. inflate creates
 * a new tree and passes it to bind, and bind may also be used on an existing tree. bind searches
 * for each view in the order of the constructor's parameters. The first lookup that returns null
 * ends the search with a NullPointerException naming that id.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_multi_image: the root and the views its callers use, found by id.
 */
public final class FragmentMultiImageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtPrompt;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView imgRemovePrompt;

  @NonNull
  public final AppCompatImageView ivAds;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivDeleteBackground;

  @NonNull
  public final AppCompatImageView ivUpload;

  @NonNull
  public final LinearLayout lineCoin;

  @NonNull
  public final LinearLayout llUploadBackground;

  @NonNull
  public final RecyclerView rcvUploadImg;

  @NonNull
  public final RecyclerView recyclerSuggest;

  /**
   * scrollView, surpriseMeBtn and topLayout are typed as plain View, so callers must cast to reach
   * any subclass methods.
   */
  @NonNull
  public final View scrollView;

  @NonNull
  public final View surpriseMeBtn;

  @NonNull
  public final View topLayout;

  @NonNull
  public final AppCompatTextView tvCoinGenerate;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvDesUpload;

  @NonNull
  public final AppCompatTextView tvGenerate;

  @NonNull
  public final AppCompatTextView tvPromptLength;

  @NonNull
  public final AppCompatTextView tvUpload;

  /**
   * No argument is checked here; bind is the path that guarantees each view was found.
   */
  public FragmentMultiImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtPrompt,
      @NonNull FrameLayout frAds,
      @NonNull AppCompatImageView imgRemovePrompt,
      @NonNull AppCompatImageView ivAds,
      @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivCoin,
      @NonNull AppCompatImageView ivDeleteBackground,
      @NonNull AppCompatImageView ivUpload,
      @NonNull LinearLayout lineCoin,
      @NonNull LinearLayout llUploadBackground,
      @NonNull RecyclerView rcvUploadImg,
      @NonNull RecyclerView recyclerSuggest,
      @NonNull View scrollView,
      @NonNull View surpriseMeBtn,
      @NonNull View topLayout,
      @NonNull AppCompatTextView tvCoinGenerate,
      @NonNull AppCompatTextView tvCreate,
      @NonNull AppCompatTextView tvDesUpload,
      @NonNull AppCompatTextView tvGenerate,
      @NonNull AppCompatTextView tvPromptLength,
      @NonNull AppCompatTextView tvUpload) {
    this.rootView = rootView;
    this.edtPrompt = edtPrompt;
    this.frAds = frAds;
    this.imgRemovePrompt = imgRemovePrompt;
    this.ivAds = ivAds;
    this.ivBackground = ivBackground;
    this.ivCoin = ivCoin;
    this.ivDeleteBackground = ivDeleteBackground;
    this.ivUpload = ivUpload;
    this.lineCoin = lineCoin;
    this.llUploadBackground = llUploadBackground;
    this.rcvUploadImg = rcvUploadImg;
    this.recyclerSuggest = recyclerSuggest;
    this.scrollView = scrollView;
    this.surpriseMeBtn = surpriseMeBtn;
    this.topLayout = topLayout;
    this.tvCoinGenerate = tvCoinGenerate;
    this.tvCreate = tvCreate;
    this.tvDesUpload = tvDesUpload;
    this.tvGenerate = tvGenerate;
    this.tvPromptLength = tvPromptLength;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the narrower ConstraintLayout type in place of the View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there are no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the call returns the new root rather than the parent; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_multi_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiImageBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if only iv_coin is missing, the five lookups before it succeed, id ends at
    // R.id.iv_coin, and the fifteen lookups after it never run.
    missingId: {
      id = R.id.edt_prompt;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here instead of breaking out with a missing-view message.
      AppCompatEditText edtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (edtPrompt == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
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

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_delete_background;
      AppCompatImageView ivDeleteBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteBackground == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      AppCompatImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      // line_coin and ll_upload_background are expected to be LinearLayouts; a different layout
      // class under either id fails with ClassCastException, not with the missing-view exception.
      id = R.id.line_coin;
      LinearLayout lineCoin = ViewBindings.findChildViewById(rootView, id);
      if (lineCoin == null) {
        break missingId;
      }

      id = R.id.ll_upload_background;
      LinearLayout llUploadBackground = ViewBindings.findChildViewById(rootView, id);
      if (llUploadBackground == null) {
        break missingId;
      }

      id = R.id.rcv_upload_img;
      RecyclerView rcvUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (rcvUploadImg == null) {
        break missingId;
      }

      id = R.id.recycler_suggest;
      RecyclerView recyclerSuggest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuggest == null) {
        break missingId;
      }

      // This lookup has no narrower type, so any view class under scroll_view is accepted; only
      // absence makes it fail, and the same holds for surprise_me_btn and top_layout.
      id = R.id.scroll_view;
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.surprise_me_btn;
      View surpriseMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (surpriseMeBtn == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_coin_generate;
      AppCompatTextView tvCoinGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinGenerate == null) {
        break missingId;
      }

      id = R.id.tv_create;
      AppCompatTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_des_upload;
      AppCompatTextView tvDesUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvDesUpload == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      AppCompatTextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tv_prompt_length;
      AppCompatTextView tvPromptLength = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptLength == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The arguments must follow the
      // constructor's parameter order, and the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new FragmentMultiImageBinding((ConstraintLayout) rootView, edtPrompt, frAds, imgRemovePrompt, ivAds, ivBackground, ivCoin, ivDeleteBackground, ivUpload, lineCoin, llUploadBackground, rcvUploadImg, recyclerSuggest, scrollView, surpriseMeBtn, topLayout, tvCoinGenerate, tvCreate, tvDesUpload, tvGenerate, tvPromptLength, tvUpload);
    }
    // getResourceName yields the full package:type/entry name, so the message shows the id by name
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
