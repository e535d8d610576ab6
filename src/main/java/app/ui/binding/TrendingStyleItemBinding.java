/*
 * Binds the trending-style list item, whose root is a CardView. inflate builds the layout and
 * checks seven child IDs in a fixed order. It keeps the background image, the circular image and
 * the style label in the binding, while the other four children are only confirmed to exist. A
 * missing child stops construction with a NullPointerException that names it.
 */
package app.ui.binding;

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

import com.alledor.aigenerator.aifilter.aieditor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TrendingStyleItemBinding implements ViewBinding {
  // Which layout this binding was created for.
  public final int variant;

  public final CardView rootView;

  public final ImageView imageView;

  public final CircleImageView ivCircleImg;

  public final TextView tvStyle;

  public TrendingStyleItemBinding(CardView rootView, ImageView imageView,
      CircleImageView ivCircleImg, TextView tvStyle, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivCircleImg = ivCircleImg;
    this.tvStyle = tvStyle;
  }

  @Override
  public final View getRoot() {
    // Both branches return rootView.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * The lookups run cl_main, guideline, image_view, iv_arrow_top, iv_circle_img, iv_fade and then
   * tv_style. id is overwritten before each one, so the first absent ID is the one reported. For
   * example, with cl_main and guideline present but image_view absent, the message names
   * image_view.
   */
  public static TrendingStyleItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.layout_item_trending_style, parent, false);
    int id;
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_arrow_top;
      ImageView ivArrowTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTop == null) {
        break missingId;
      }

      id = R.id.iv_circle_img;
      CircleImageView ivCircleImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircleImg == null) {
        break missingId;
      }

      id = R.id.iv_fade;
      AppCompatImageView ivFade = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFade == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // The layout root must be a CardView for this cast, and the binding carries variant 1.
      return new TrendingStyleItemBinding((CardView) rootView, imageView, ivCircleImg, tvStyle, 1);
    }
    // Only reached by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
