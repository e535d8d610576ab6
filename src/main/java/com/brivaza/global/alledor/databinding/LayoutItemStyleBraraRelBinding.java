/*
 * Binds the image-to-video style item layout, exposing its image and style label under a CardView
 * root. Instances come only from bind, reached directly or through inflate, which checks both
 * children by id before construction.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * Holds the views of layout_item_style_img_to_video.
 */
public final class LayoutItemStyleBraraRelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvStyle;

  /**
   * Private, so every instance has passed bind's checks and both view fields are non-null.
   */
  private LayoutItemStyleBraraRelBinding(@NonNull CardView rootView, @NonNull ImageView imageView, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStyleBraraRelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStyleBraraRelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; it becomes the real parent only through
    // addView below.
    View root = inflater.inflate(R.layout.layout_item_style_img_to_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStyleBraraRelBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its resource name.
    int id;
    // With image_view missing, the break happens at once, id stays R.id.image_view and tv_style is
    // never looked up.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // Casting to CardView requires the layout's root to be a CardView; otherwise
      // ClassCastException is thrown.
      return new LayoutItemStyleBraraRelBinding((CardView) rootView, imageView, tvStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
