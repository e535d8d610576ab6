/*
 * Binds the more-style list item. inflate builds the layout, finds the style image and the style
 * name by ID, and wraps them with the ConstraintLayout root in a binding of variant 0. If either
 * child is absent, inflation stops with a NullPointerException that names the missing ID instead
 * of returning a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MoreStyleItemBinding implements ViewBinding {
  // Which layout this binding was created for.
  public final int variant;

  public final ConstraintLayout rootView;

  public final ShapeableImageView ivStyle;

  public final TextView tvStyleName;

  public MoreStyleItemBinding(ConstraintLayout rootView, ShapeableImageView ivStyle,
      TextView tvStyleName, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.ivStyle = ivStyle;
    this.tvStyleName = tvStyleName;
  }

  @Override
  public final View getRoot() {
    // The 0 case and the default return the same root.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * iv_style is checked before tv_style_name, so when both are absent the message names iv_style.
   * parent only supplies layout parameters, because the new view is not added to it.
   */
  public static MoreStyleItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.layout_item_more_style, parent, false);
    int id;
    missingId: {
      id = R.id.iv_style;
      ShapeableImageView ivStyle = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.tv_style_name;
      TextView tvStyleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      // Created with variant 0, whereas the banner-slider and trending inflaters pass 1.
      return new MoreStyleItemBinding((ConstraintLayout) rootView, ivStyle, tvStyleName, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
