/*
 * Wraps a CardView root together with its style image and label. Instances come only from the
 * constructor, which stores the views and a variant number.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class StyleCardBinding implements ViewBinding {
  // Which layout this binding was created for.
  public final int variant;

  public final CardView rootView;

  public final ImageView imgStyleItem;

  public final TextView tvStyleItem;

  public StyleCardBinding(CardView rootView, ImageView imgStyleItem, TextView tvStyleItem,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.imgStyleItem = imgStyleItem;
    this.tvStyleItem = tvStyleItem;
  }

  @Override
  public final View getRoot() {
    // Cases 0 and 1 and the default all return rootView, so every variant yields the same root.
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }
}
