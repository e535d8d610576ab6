/*
 * Binds the trending style item layout, exposing an ads container, a full image, a square image
 * and a name label under a CardView root. inflate creates the tree and delegates to bind, which
 * resolves four children by id in order. bind either builds the binding or throws a
 * NullPointerException naming the first missing view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for layout_item_trending_style: the root and the views its callers use, found by id.
 */
public final class LayoutItemTrendingStyleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A FrameLayout looked up like the other children, so the layout must contain it whatever it
   * holds.
   */
  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final AppCompatImageView imgFull;

  @NonNull
  public final AppCompatImageView ivSquare;

  @NonNull
  public final TextView name;

  public LayoutItemTrendingStyleBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flAds,
      @NonNull AppCompatImageView imgFull,
      @NonNull AppCompatImageView ivSquare,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.flAds = flAds;
    this.imgFull = imgFull;
    this.ivSquare = ivSquare;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTrendingStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTrendingStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false so layout params come from parent without adding the view.
    // addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_trending_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTrendingStyleBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // The break leaves id at the failing lookup. If fl_ads and img_full exist but iv_square does
    // not, the message names iv_square and name is never searched.
    missingId: {
      id = R.id.fl_ads;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.img_full;
      AppCompatImageView imgFull = ViewBindings.findChildViewById(rootView, id);
      if (imgFull == null) {
        break missingId;
      }

      id = R.id.iv_square;
      AppCompatImageView ivSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivSquare == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a CardView.
      return new LayoutItemTrendingStyleBinding((CardView) rootView, flAds, imgFull, ivSquare, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
