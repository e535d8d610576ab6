/*
 * Wraps the no-connection dialog layout. inflate builds the view tree and passes its root to bind.
 * bind looks up the two child views by id and returns a binding that holds them, or throws if
 * either is missing. The root must be a FrameLayout, because bind casts it.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for dialog_no_connection: the root and the views its callers use, found by id.
 */
public final class DialogNoConnectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoConnection;

  @NonNull
  public final AppCompatTextView tvtryAgain;

  public DialogNoConnectionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivNoConnection,
      @NonNull AppCompatTextView tvtryAgain) {
    this.rootView = rootView;
    this.ivNoConnection = ivNoConnection;
    this.tvtryAgain = tvtryAgain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with false and attaches by hand afterwards. That way bind gets the layout's
    // own root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoConnectionBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the id that failed, and
    // the code after the block reports it. When both lookups succeed, the method returns from
    // inside the block.
    missingId: {
      id = R.id.iv_no_connection;
      AppCompatImageView ivNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivNoConnection == null) {
        break missingId;
      }

      id = R.id.tvtry_again;
      AppCompatTextView tvtryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvtryAgain == null) {
        break missingId;
      }

      return new DialogNoConnectionBinding((FrameLayout) rootView, ivNoConnection, tvtryAgain);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
