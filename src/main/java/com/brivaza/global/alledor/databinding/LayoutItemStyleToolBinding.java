/*
 * Binds the style tool item layout, exposing seven child views under a CardView root: a container,
 * a guideline, images, a circular image and a style label. inflate creates the tree and calls
 * bind, which resolves each child through required in order. The first id not found aborts bind
 * with a NullPointerException carrying that id's resource name.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

import com.alledor.aigenerator.aifilter.aieditor.R;

/**
 * View binding of layout layout_item_style_tool.
 */
public final class LayoutItemStyleToolBinding implements ViewBinding {
  /**
   * These fields carry no nullability annotations, though bind never stores null in them.
   */
  private final CardView rootView;
  public final ConstraintLayout clMain;
  public final Guideline guideline;
  public final ImageView imageView;
  public final ImageView ivArrowTop;
  public final CircleImageView ivCircleImg;
  public final AppCompatImageView ivFade;
  public final TextView tvStyle;

  public LayoutItemStyleToolBinding(CardView rootView, ConstraintLayout clMain, Guideline guideline, ImageView imageView, ImageView ivArrowTop, CircleImageView ivCircleImg, AppCompatImageView ivFade, TextView tvStyle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.guideline = guideline;
    this.imageView = imageView;
    this.ivArrowTop = ivArrowTop;
    this.ivCircleImg = ivCircleImg;
    this.ivFade = ivFade;
    this.tvStyle = tvStyle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static LayoutItemStyleToolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  public static LayoutItemStyleToolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_style_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemStyleToolBinding bind(View rootView) {
    // Lookups run top to bottom and each throws on its own, so with cl_main and tv_style both
    // absent, only cl_main is reported.
    ConstraintLayout clMain = required(rootView, R.id.cl_main);
    Guideline guideline = required(rootView, R.id.guideline);
    ImageView imageView = required(rootView, R.id.image_view);
    ImageView ivArrowTop = required(rootView, R.id.iv_arrow_top);
    CircleImageView ivCircleImg = required(rootView, R.id.iv_circle_img);
    AppCompatImageView ivFade = required(rootView, R.id.iv_fade);
    TextView tvStyle = required(rootView, R.id.tv_style);
    return new LayoutItemStyleToolBinding((CardView) rootView, clMain, guideline, imageView, ivArrowTop, ivCircleImg, ivFade, tvStyle);
  }

  /**
   * V is inferred from the assignment target. Because generics are erased, a view of the wrong
   * class fails with ClassCastException at the assignment in bind, not here.
   */
  private static <V extends View> V required(View rootView, int id) {
    V view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
