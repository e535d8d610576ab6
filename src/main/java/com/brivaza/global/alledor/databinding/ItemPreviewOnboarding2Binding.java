/*
 * Wraps item_preview_onboarding2, a ConstraintLayout root holding a ViewStub and a FrameLayout.
 * inflate builds the tree and delegates to bind, which requires both ids to be present before
 * constructing the binding.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for item_preview_onboarding2: the root and the views its callers use, found by id.
 */
public final class ItemPreviewOnboarding2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the stub itself, not whatever it later inflates. A ViewStub can be inflated only once
   * and then removes itself from its parent, so after that this field refers to a detached view.
   */
  @NonNull
  public final ViewStub contentStub;

  @NonNull
  public final FrameLayout stubContainer;

  public ItemPreviewOnboarding2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub contentStub,
      @NonNull FrameLayout stubContainer) {
    this.rootView = rootView;
    this.contentStub = contentStub;
    this.stubContainer = stubContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewOnboarding2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so the returned root is always this layout's root. addView
    // attaches it when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_onboarding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewOnboarding2Binding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // contentStub is checked first; when both ids are absent, the message names contentStub.
      id = R.id.contentStub;
      ViewStub contentStub = ViewBindings.findChildViewById(rootView, id);
      if (contentStub == null) {
        break missingId;
      }

      id = R.id.stubContainer;
      FrameLayout stubContainer = ViewBindings.findChildViewById(rootView, id);
      if (stubContainer == null) {
        break missingId;
      }

      return new ItemPreviewOnboarding2Binding((ConstraintLayout) rootView, contentStub, stubContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
