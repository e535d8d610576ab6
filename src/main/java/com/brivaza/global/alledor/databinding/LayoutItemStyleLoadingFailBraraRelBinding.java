package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivaza.global.alledor.R;

/**
 * View binding for layout_item_style_loading_fail_img_to_video: the root and the views its callers use, found by id.
 */
public final class LayoutItemStyleLoadingFailBraraRelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  public LayoutItemStyleLoadingFailBraraRelBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStyleLoadingFailBraraRelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStyleLoadingFailBraraRelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_style_loading_fail_img_to_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStyleLoadingFailBraraRelBinding bind(@NonNull View rootView) {
    return new LayoutItemStyleLoadingFailBraraRelBinding((CardView) rootView);
  }
}
