package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for fragment_ai_signature_result_success: the root and the views its callers use, found by id.
 */
public final class FragmentAiSignatureResultSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout componentButton;

  @NonNull
  public final FrameLayout scrollView;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final AppCompatTextView tvReCreate;

  @NonNull
  public final AppCompatTextView tvSave;

  public FragmentAiSignatureResultSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout componentButton,
      @NonNull FrameLayout scrollView,
      @NonNull AppCompatImageButton ibClose,
      @NonNull ShapeableImageView imageView,
      @NonNull AppCompatTextView tvReCreate,
      @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.componentButton = componentButton;
    this.scrollView = scrollView;
    this.ibClose = ibClose;
    this.imageView = imageView;
    this.tvReCreate = tvReCreate;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiSignatureResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiSignatureResultSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_signature_result_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiSignatureResultSuccessBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.btn_save;
      RelativeLayout componentButton = ViewBindings.findChildViewById(rootView, id);
      if (componentButton == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_photo_selected;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_recreate;
      AppCompatTextView tvReCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvReCreate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new FragmentAiSignatureResultSuccessBinding((ConstraintLayout) rootView, componentButton, scrollView, ibClose, imageView, tvReCreate, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
