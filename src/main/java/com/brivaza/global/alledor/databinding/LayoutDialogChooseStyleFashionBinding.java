/*
 * Exposes the layout_dialog_choose_style_fashion tree as typed fields: an inner ConstraintLayout,
 * a close button, an image, a coin row and two text views. inflate builds the tree and forwards it
 * to bind, which resolves six ids in order and constructs the binding only when all are present.
 * The image is typed as the platform ImageView and the coin row as LinearLayout, so the layout
 * must declare views assignable to those types.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for layout_dialog_choose_style_fashion: the root and the views its callers use, found by id.
 */
public final class LayoutDialogChooseStyleFashionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChooseStyle;

  @NonNull
  public final AppCompatImageButton ibClose;

  /**
   * Typed as ImageView, so the view with id iv_style may be any ImageView subclass; a view of
   * another type fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvStyleName;

  public LayoutDialogChooseStyleFashionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChooseStyle,
      @NonNull AppCompatImageButton ibClose,
      @NonNull ImageView ivStyle,
      @NonNull LinearLayout llCoin,
      @NonNull AppCompatTextView tvCoin,
      @NonNull AppCompatTextView tvStyleName) {
    this.rootView = rootView;
    this.clChooseStyle = clChooseStyle;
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
  public static LayoutDialogChooseStyleFashionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogChooseStyleFashionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below instead, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_choose_style_fashion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChooseStyleFashionBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Lookups run cl_choose_style, ib_close, iv_style, ll_coin, tv_coin, tv_style_name; a break
    // leaves id on the first absent one, e.g. with ll_coin and tv_coin both missing the message
    // names ll_coin.
    missingId: {
      id = R.id.cl_choose_style;
      ConstraintLayout clChooseStyle = ViewBindings.findChildViewById(rootView, id);
      if (clChooseStyle == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_style;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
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

      return new LayoutDialogChooseStyleFashionBinding((ConstraintLayout) rootView, clChooseStyle, ibClose, ivStyle, llCoin, tvCoin, tvStyleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
