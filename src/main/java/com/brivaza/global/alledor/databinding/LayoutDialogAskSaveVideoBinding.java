/*
 * Binds layout_dialog_ask_save_video: a text button, a close button and a save LinearLayout under
 * a ConstraintLayout root. inflate creates the tree and always hands it to bind. bind checks the
 * three ids in turn and constructs the binding only when each is present. The first absent id is
 * reported through a NullPointerException.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for layout_dialog_ask_save_video: the root and the views its callers use, found by id.
 */
public final class LayoutDialogAskSaveVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btLose;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final LinearLayout llSave;

  /**
   * Each child is stored in a final field, so the binding keeps the views that bind found.
   */
  public LayoutDialogAskSaveVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btLose,
      @NonNull AppCompatImageButton ibClose,
      @NonNull LinearLayout llSave) {
    this.rootView = rootView;
    this.btLose = btLose;
    this.ibClose = ibClose;
    this.llSave = llSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAskSaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAskSaveVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving the inflater the parent without attaching only sets layout params. The addView step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_ask_save_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAskSaveVideoBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // A failed lookup exits this block with id left at the missing view. For example, with bt_lose
    // found and ib_close absent, the message ends in id/ib_close.
    missingId: {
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

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      // This runs only after all three views are found. The root must be a ConstraintLayout, or
      // the cast throws.
      return new LayoutDialogAskSaveVideoBinding((ConstraintLayout) rootView, btLose, ibClose, llSave);
    }
    // The resource name is computed only on this failure path, from whichever id broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
