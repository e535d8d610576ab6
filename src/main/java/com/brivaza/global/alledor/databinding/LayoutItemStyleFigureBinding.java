/*
 * Binds the figure style item layout, exposing a full image, a circular image from the
 * CircleImageView library and a style label under a CardView root. The inflate overloads create
 * the tree and call bind. bind requires all three children by id, in order, and throws before any
 * binding is built, naming the first missing one.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for layout_item_style_figure: the root and the views its callers use, found by id.
 */
public final class LayoutItemStyleFigureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed as CircleImageView, so the view under iv_circle_img must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivCircleImg;

  @NonNull
  public final TextView tvStyle;

  public LayoutItemStyleFigureBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageView,
      @NonNull CircleImageView ivCircleImg,
      @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivCircleImg = ivCircleImg;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStyleFigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStyleFigureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_style_figure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStyleFigureBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // id always holds the most recent lookup's id, which the resource-name message after the block
    // depends on.
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_circle_img;
      CircleImageView ivCircleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleImg == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      return new LayoutItemStyleFigureBinding((CardView) rootView, imageView, ivCircleImg, tvStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name in package:type/entry form, so a
    // missing tv_style is reported by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
