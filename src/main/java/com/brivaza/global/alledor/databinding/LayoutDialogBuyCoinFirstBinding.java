/*
 * Binds layout_dialog_buy_coin_first, which exposes only its ConstraintLayout root and a close
 * button. inflate builds the tree and passes it to bind. bind needs the single ib_close child and
 * throws a NullPointerException that names that id when it is missing.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for layout_dialog_buy_coin_first: the root and the views its callers use, found by id.
 */
public final class LayoutDialogBuyCoinFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibClose;

  public LayoutDialogBuyCoinFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibClose) {
    this.rootView = rootView;
    this.ibClose = ibClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBuyCoinFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBuyCoinFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to give the inflated root layout params. Attaching is a separate
    // addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_buy_coin_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBuyCoinFirstBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // With only one lookup, a break here always reports ib_close.
    missingId: {
      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // The root cast happens after the close button is found. A root that is not a
      // ConstraintLayout throws a ClassCastException.
      return new LayoutDialogBuyCoinFirstBinding((ConstraintLayout) rootView, ibClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
