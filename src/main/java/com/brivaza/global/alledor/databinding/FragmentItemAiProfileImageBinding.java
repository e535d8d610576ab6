/*
 * Gives typed access to the single image view inside fragment_item_ai_profile_image. Both inflate
 * forms route through bind, which looks up img_slide_home under the given root and either builds
 * the binding from it or throws if it is absent.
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
 * View binding for fragment_item_ai_profile_image: the root and the views its callers use, found by id.
 */
public final class FragmentItemAiProfileImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind refuses to build an instance without it, so instances made by bind always hold a found
   * view here.
   */
  @NonNull
  public final AppCompatImageView imgSlideHome;

  public FragmentItemAiProfileImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSlideHome) {
    this.rootView = rootView;
    this.imgSlideHome = imgSlideHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemAiProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemAiProfileImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView, which throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_item_ai_profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemAiProfileImageBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // With a single lookup, a break here always leaves id equal to R.id.img_slide_home.
    missingId: {
      id = R.id.img_slide_home;
      AppCompatImageView imgSlideHome = ViewBindings.findChildViewById(rootView, id);
      if (imgSlideHome == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentItemAiProfileImageBinding((ConstraintLayout) rootView, imgSlideHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
