/*
 * Binds the image-creation layout: an ad frame, a view typed only as View, a close image and a
 * content text view. inflate always passes its root to bind. bind checks four ids in turn and
 * returns a fully populated holder, or throws at the first id it cannot find. Fields are final and
 * are set only by the public constructor, which does no lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_creating_image: the root and the views its callers use, found by id.
 */
public final class FragmentCreatingImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout without a check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  /**
   * Typed as plain View, so the lookup accepts any view with this id, and callers must cast to
   * reach anything beyond View methods.
   */
  @NonNull
  public final View includePremium;

  @NonNull
  public final AppCompatImageView ivClosed;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Stores the arguments unchanged; nulls are not rejected at runtime.
   */
  public FragmentCreatingImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAds,
      @NonNull View includePremium,
      @NonNull AppCompatImageView ivClosed,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.includePremium = includePremium;
    this.ivClosed = ivClosed;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatingImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_creating_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatingImageBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Order is fr_ads, include_premium, iv_closed, tv_content. If iv_closed is absent, two lookups
    // succeed and id is left at iv_closed for the message.
    missingId: {
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.include_premium;
      View includePremium = ViewBindings.findChildViewById(rootView, id);
      if (includePremium == null) {
        break missingId;
      }

      id = R.id.iv_closed;
      AppCompatImageView ivClosed = ViewBindings.findChildViewById(rootView, id);
      if (ivClosed == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a ConstraintLayout still
      // fails at the cast.
      return new FragmentCreatingImageBinding((ConstraintLayout) rootView, frAds, includePremium, ivClosed, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name makes the message identify the exact id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
