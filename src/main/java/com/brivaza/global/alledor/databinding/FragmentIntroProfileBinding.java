/*
 * Holds references to the root ConstraintLayout and three child views of fragment_intro_profile.
 * inflate builds a new view tree and passes it to bind. bind can also be called on an existing
 * tree; it looks up each required view in a fixed order and stops at the first one that is
 * missing.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;
import com.brivaza.global.alledor.ui.customview.ImageCompareSlider;

/**
 * View binding for fragment_intro_profile: the root and the views its callers use, found by id.
 */
public final class FragmentIntroProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final ImageCompareSlider slide;

  /**
   * Nothing here checks the arguments; only bind looks views up and rejects a missing one.
   */
  public FragmentIntroProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAds,
      @NonNull AppCompatImageButton ibBack,
      @NonNull ImageCompareSlider slide) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.ibBack = ibBack;
    this.slide = slide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, and bind
    // needs the root; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_intro_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroProfileBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // id is set before each lookup, so after a break it still names the view that failed; a tree
    // with frAds but no ib_back leaves id at R.id.ib_back.
    missingId: {
      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ib_back;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.slide;
      ImageCompareSlider slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentIntroProfileBinding((ConstraintLayout) rootView, frAds, ibBack, slide);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
