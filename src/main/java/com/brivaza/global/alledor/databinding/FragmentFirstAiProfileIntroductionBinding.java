/*
 * Binds the first AI-profile introduction layout: a ConstraintLayout root holding a view with id
 * button and an image with id img_back. The inflate overloads create the root without attaching it
 * and hand it to bind, which looks up both ids in that order and throws if either is absent.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_first_ai_profile_introduction: the root and the views its callers use, found by id.
 */
public final class FragmentFirstAiProfileIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View button;

  @NonNull
  public final AppCompatImageView imgBack;

  public FragmentFirstAiProfileIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View button,
      @NonNull AppCompatImageView imgBack) {
    this.rootView = rootView;
    this.button = button;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstAiProfileIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstAiProfileIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the root resolve its layout parameters against it, even though attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_first_ai_profile_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstAiProfileIntroductionBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // If button is missing, the lookup of img_back never runs and the message names button.
    missingId: {
      id = R.id.button;
      View button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Only reached when both views were found; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentFirstAiProfileIntroductionBinding((ConstraintLayout) rootView, button, imgBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
