/*
 * Binds layout_dialog_ask_exit_iap: two text buttons and a close button inside a ConstraintLayout
 * root. inflate creates the tree, attaches it if asked, and always returns through bind. bind
 * checks bt_keep, bt_lose and ib_close in that order. It creates the binding once all three exist,
 * and otherwise throws naming the first missing id.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for layout_dialog_ask_exit_iap: the root and the views its callers use, found by id.
 */
public final class LayoutDialogAskExitIapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btKeep;

  @NonNull
  public final AppCompatTextView btLose;

  @NonNull
  public final AppCompatImageButton ibClose;

  /**
   * The arguments follow the order in which bind finds the views.
   */
  public LayoutDialogAskExitIapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btKeep,
      @NonNull AppCompatTextView btLose,
      @NonNull AppCompatImageButton ibClose) {
    this.rootView = rootView;
    this.btKeep = btKeep;
    this.btLose = btLose;
    this.ibClose = ibClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAskExitIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAskExitIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens next through addView and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_ask_exit_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAskExitIapBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // A null lookup breaks out of the block, skips the constructor, and carries the id that was
    // searched into the throw below.
    missingId: {
      id = R.id.bt_keep;
      AppCompatTextView btKeep = ViewBindings.findChildViewById(rootView, id);
      if (btKeep == null) {
        break missingId;
      }

      id = R.id.bt_lose;
      AppCompatTextView btLose = ViewBindings.findChildViewById(rootView, id);
      if (btLose == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // This line is reached only when all three views were found. The cast requires a
      // ConstraintLayout root.
      return new LayoutDialogAskExitIapBinding((ConstraintLayout) rootView, btKeep, btLose, ibClose);
    }
    // Resolving the name happens only when a view is missing. For example, a layout lacking only
    // ib_close produces a message ending in id/ib_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
