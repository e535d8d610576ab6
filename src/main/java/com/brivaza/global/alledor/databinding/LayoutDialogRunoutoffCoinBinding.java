/*
 * Exposes the close button, image view and two linear layouts of layout_dialog_runoutoff_coin as
 * typed fields over a ConstraintLayout root. inflate builds the tree and passes it to bind; bind
 * resolves four ids in order and returns a binding only when every one is found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for layout_dialog_runoutoff_coin: the root and the views its callers use, found by id.
 */
public final class LayoutDialogRunoutoffCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivTv;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llUpgrade;

  public LayoutDialogRunoutoffCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatImageView ivTv,
      @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llUpgrade) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivTv = ivTv;
    this.llBuy = llBuy;
    this.llUpgrade = llUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRunoutoffCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRunoutoffCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView below does when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_runoutoff_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRunoutoffCoinBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // The break leaves id at the first missing lookup; with ll_buy and ll_upgrade both absent,
    // ll_buy is reported since it is checked third.
    missingId: {
      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_tv;
      AppCompatImageView ivTv = ViewBindings.findChildViewById(rootView, id);
      if (ivTv == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_upgrade;
      LinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a ConstraintLayout, and is reached only after all
      // four views are found.
      return new LayoutDialogRunoutoffCoinBinding((ConstraintLayout) rootView, ibClose, ivTv, llBuy, llUpgrade);
    }
    // getResourceName yields package:type/entry, e.g. package:id/ll_upgrade, so the message names
    // the id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
