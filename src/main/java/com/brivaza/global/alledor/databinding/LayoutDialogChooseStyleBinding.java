/*
 * Binds the layout_dialog_choose_style tree: a root ConstraintLayout plus an inner
 * ConstraintLayout, a frame layout, a close button, an image, a coin row with its text and a name
 * text, each exposed as a final public field. inflate creates the tree and passes it to bind, and
 * bind looks up the seven ids in the order the fields are declared, constructing the binding only
 * once every one is found. A missing id ends the lookup chain with a NullPointerException naming
 * it, so a binding returned by bind never holds a null view.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for layout_dialog_choose_style: the root and the views its callers use, found by id.
 */
public final class LayoutDialogChooseStyleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was passed, so the same object is
   * both the lookup root and the exposed root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChooseStyle;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivStyle;

  @NonNull
  public final LinearLayoutCompat llCoin;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvStyleName;

  public LayoutDialogChooseStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChooseStyle,
      @NonNull FrameLayout frAds,
      @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatImageView ivStyle,
      @NonNull LinearLayoutCompat llCoin,
      @NonNull AppCompatTextView tvCoin,
      @NonNull AppCompatTextView tvStyleName) {
    this.rootView = rootView;
    this.clChooseStyle = clChooseStyle;
    this.frAds = frAds;
    this.ibClose = ibClose;
    this.ivStyle = ivStyle;
    this.llCoin = llCoin;
    this.tvCoin = tvCoin;
    this.tvStyleName = tvStyleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogChooseStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogChooseStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when present, only shapes layout params here; attaching is done separately below
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_choose_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChooseStyleBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup, so the lines
    // after the block turn it into a resource name of the form package:id/entry, e.g.
    // package:id/fr_ads when only fr_ads is absent.
    missingId: {
      id = R.id.cl_choose_style;
      ConstraintLayout clChooseStyle = ViewBindings.findChildViewById(rootView, id);
      if (clChooseStyle == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_style;
      AppCompatImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayoutCompat llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_style_name;
      AppCompatTextView tvStyleName = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      return new LayoutDialogChooseStyleBinding((ConstraintLayout) rootView, clChooseStyle, frAds, ibClose, ivStyle, llCoin, tvCoin, tvStyleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
