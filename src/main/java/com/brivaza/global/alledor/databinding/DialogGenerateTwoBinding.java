/*
 * Binds the dialog_generate_two layout to a final object holding its ConstraintLayout root, a
 * close button, an image and a text, each found by id. Both inflate overloads end in bind, which
 * looks up the three ids in a fixed order. bind returns a new binding or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * View binding for dialog_generate_two: the root and the views its callers use, found by id.
 */
public final class DialogGenerateTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivAds;

  @NonNull
  public final AppCompatTextView tvReGen;

  public DialogGenerateTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatImageView ivAds,
      @NonNull AppCompatTextView tvReGen) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivAds = ivAds;
    this.tvReGen = tvReGen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenerateTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenerateTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent without attaching, so it gets parent's layout params,
    // and is added only when attachToParent is true; a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_generate_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenerateTwoBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view. For example, if
    // ib_close is found but iv_ads is not, id equals R.id.iv_ads.
    missingId: {
      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_ads;
      AppCompatImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.tv_re_gen;
      AppCompatTextView tvReGen = ViewBindings.findChildViewById(rootView, id);
      if (tvReGen == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and any other type throws
      // ClassCastException.
      return new DialogGenerateTwoBinding((ConstraintLayout) rootView, ibClose, ivAds, tvReGen);
    }
    // Maps the recorded id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
