/*
 * Inflates or wraps fragment_india_ob_fs and exposes its root ConstraintLayout with a native ad
 * frame, a close image and a countdown text view. Both inflate overloads end in bind. bind looks
 * the three camelCase ids up in a fixed order and either returns a holder of final references or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_india_ob_fs: the root and the views its callers use, found by id.
 */
public final class FragmentIndiaObFsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frNativeFs;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvCountdown;

  public FragmentIndiaObFsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frNativeFs,
      @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.frNativeFs = frNativeFs;
    this.ivClose = ivClose;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndiaObFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndiaObFsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached, with the parent used for layout params only. With
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_india_ob_fs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndiaObFsBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // Each id is stored before its lookup so the message names the failed check. If frNativeFs
      // and tvCountdown were both absent, only frNativeFs is reported, because checking stops at
      // the first gap.
      id = R.id.frNativeFs;
      FrameLayout frNativeFs = ViewBindings.findChildViewById(rootView, id);
      if (frNativeFs == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      // tvCountdown is typed as plain TextView, so any TextView subclass with this id is accepted,
      // including AppCompatTextView.
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a ConstraintLayout for the
      // cast.
      return new FragmentIndiaObFsBinding((ConstraintLayout) rootView, frNativeFs, ivClose, tvCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
