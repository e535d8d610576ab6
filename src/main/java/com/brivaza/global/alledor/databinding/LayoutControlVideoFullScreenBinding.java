/*
 * Gives typed access to the full-screen video control layout. inflate builds the tree and passes
 * it to bind, which looks up two required children by id and returns a binding holding the root
 * and both children. If either child is missing, a NullPointerException is thrown that names the
 * id that failed. A root that is not a ConstraintLayout fails the cast.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for layout_control_video_full_screen: the root and the views its callers use, found by id.
 */
public final class LayoutControlVideoFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnExitVideo;

  @NonNull
  public final View exoFitScreen;

  public LayoutControlVideoFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnExitVideo,
      @NonNull View exoFitScreen) {
    this.rootView = rootView;
    this.btnExitVideo = btnExitVideo;
    this.exoFitScreen = exoFitScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false still lets parent provide layout params. The optional
    // addView below then keeps the inflated root, not the parent, as what bind sees.
    View root = inflater.inflate(R.layout.layout_control_video_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlVideoFullScreenBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // The lookups run in order, and each failure breaks out with id set to the id just tried. So
    // if both views are absent, the exception names btn_exit_video, not exo_fit_screen.
    missingId: {
      id = R.id.btn_exit_video;
      AppCompatTextView btnExitVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnExitVideo == null) {
        break missingId;
      }

      id = R.id.exo_fit_screen;
      View exoFitScreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFitScreen == null) {
        break missingId;
      }

      return new LayoutControlVideoFullScreenBinding((ConstraintLayout) rootView, btnExitVideo, exoFitScreen);
    }
    // This line is reached only through a break, so id is always the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
