/*
 * Holds the inflated item_ads root as a ViewBinding. The constructor is private, so instances come
 * only from inflate or bind.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivaza.global.alledor.R;

/**
 * View binding for item_ads: the ad slot of the history lists; its root is the native ad container.
 */
public final class ItemAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemAdsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below. Passing true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast; a root that is not a
    // FrameLayout throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemAdsBinding((FrameLayout) rootView);
  }
}
