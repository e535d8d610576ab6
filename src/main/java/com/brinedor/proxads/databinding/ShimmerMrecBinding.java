/*
 * Wraps the shimmer_mrec layout, exposing only its FrameLayout root. inflate creates the tree and
 * bind wraps it.
 */
package com.brinedor.proxads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinedor.proxads.R;

public final class ShimmerMrecBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ShimmerMrecBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMrecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_mrec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMrecBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a FrameLayout.
    return new ShimmerMrecBinding((FrameLayout) rootView);
  }
}
