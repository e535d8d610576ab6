/*
 * Gives typed access to the video control layout. inflate builds the view tree and passes it to
 * bind, which looks up one required child by id and returns a binding holding the root and that
 * child. A missing child surfaces as a NullPointerException that carries the resource name of its
 * id.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for layout_control_video: the root and the views its callers use, found by id.
 */
public final class LayoutControlVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View exoFullscreen;

  public LayoutControlVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View exoFullscreen) {
    this.rootView = rootView;
    this.exoFullscreen = exoFullscreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed here only so it can supply layout params. Attaching is done separately
    // below, so bind always receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.layout_control_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlVideoBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Breaking out of this labelled block sends a failed lookup to the shared throw below. At that
    // point id still holds the id that was not found.
    missingId: {
      id = R.id.exo_fullscreen;
      View exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      // The cast fails if the inflated root is not a ConstraintLayout.
      return new LayoutControlVideoBinding((ConstraintLayout) rootView, exoFullscreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
