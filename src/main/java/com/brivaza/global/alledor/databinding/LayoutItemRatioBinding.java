/*
 * Binds the ratio item layout, whose root is a CardView, to typed fields for an inner card, an
 * icon and a label. inflate produces the view tree and delegates to bind. bind requires all three
 * children and otherwise throws a NullPointerException naming the first one it did not find.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for layout_item_ratio: the root and the views its callers use, found by id.
 */
public final class LayoutItemRatioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A separate CardView inside the root, not the root itself, because the lookup in bind searches
   * only below rootView.
   */
  @NonNull
  public final CardView cardRatio;

  @NonNull
  public final AppCompatImageView ivRatio;

  @NonNull
  public final AppCompatTextView tvRatio;

  public LayoutItemRatioBinding(@NonNull CardView rootView,
      @NonNull CardView cardRatio,
      @NonNull AppCompatImageView ivRatio,
      @NonNull AppCompatTextView tvRatio) {
    this.rootView = rootView;
    this.cardRatio = cardRatio;
    this.ivRatio = ivRatio;
    this.tvRatio = tvRatio;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so the same bind path runs whether or
    // not the view is added. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRatioBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Breaking out leaves id at the failing lookup. If card_ratio exists but iv_ratio does not, id
    // stops at R.id.iv_ratio and tv_ratio is never searched.
    missingId: {
      id = R.id.card_ratio;
      CardView cardRatio = ViewBindings.findChildViewById(rootView, id);
      if (cardRatio == null) {
        break missingId;
      }

      id = R.id.iv_ratio;
      AppCompatImageView ivRatio = ViewBindings.findChildViewById(rootView, id);
      if (ivRatio == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      AppCompatTextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      return new LayoutItemRatioBinding((CardView) rootView, cardRatio, ivRatio, tvRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
