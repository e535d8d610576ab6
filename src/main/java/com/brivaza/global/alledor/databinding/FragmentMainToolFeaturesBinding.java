/*
 * Exposes the root and three views of fragment_main_tool_features as typed fields. Both inflate
 * forms delegate to bind, which finds art_to_video_btn, image_to_art_btn and text_to_art_btn in
 * that order. bind stops at the first one missing and names it in a NullPointerException.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_main_tool_features: the root and the views its callers use, found by id.
 */
public final class FragmentMainToolFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View artToVideoBtn;

  @NonNull
  public final AppCompatImageView imageToArtBtn;

  @NonNull
  public final AppCompatTextView textToArtBtn;

  public FragmentMainToolFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View artToVideoBtn,
      @NonNull AppCompatImageView imageToArtBtn,
      @NonNull AppCompatTextView textToArtBtn) {
    this.rootView = rootView;
    this.artToVideoBtn = artToVideoBtn;
    this.imageToArtBtn = imageToArtBtn;
    this.textToArtBtn = textToArtBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainToolFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainToolFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params while attachToRoot stays false. addView then attaches
    // the tree and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_main_tool_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainToolFeaturesBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // A break leaves id at the failing lookup. If image_to_art_btn is absent, for example, the
    // message names it and text_to_art_btn is never checked.
    missingId: {
      id = R.id.art_to_video_btn;
      View artToVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (artToVideoBtn == null) {
        break missingId;
      }

      id = R.id.image_to_art_btn;
      AppCompatImageView imageToArtBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageToArtBtn == null) {
        break missingId;
      }

      id = R.id.text_to_art_btn;
      AppCompatTextView textToArtBtn = ViewBindings.findChildViewById(rootView, id);
      if (textToArtBtn == null) {
        break missingId;
      }

      // Reached only after all three views were found, and the root must cast to ConstraintLayout.
      return new FragmentMainToolFeaturesBinding((ConstraintLayout) rootView, artToVideoBtn, imageToArtBtn, textToArtBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
