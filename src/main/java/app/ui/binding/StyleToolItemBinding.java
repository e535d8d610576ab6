/*
 * Inflates item_style_tool and binds its list and four text views, and builds no binding when any
 * of them is missing. inflate finds the views one by one in a fixed order. Before each check it
 * records the id, so the exception can name the first absent view. The constructor also stores an
 * integer variant, which inflate sets to 0, and getRoot returns the root layout whatever the
 * variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class StyleToolItemBinding implements ViewBinding {

  /**
   * Read by getRoot's switch; inflate passes 0.
   */
  public final int variant;

  public final ConstraintLayout rootLayout;

  public final RecyclerView styleList;

  public final TextView categoryText;

  public final TextView comingSoonText;

  public final TextView descriptionText;

  public final TextView seeMoreText;

  public StyleToolItemBinding(ConstraintLayout rootLayout, RecyclerView styleList,
      TextView categoryText, TextView comingSoonText, TextView descriptionText,
      TextView seeMoreText, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.styleList = styleList;
    this.categoryText = categoryText;
    this.comingSoonText = comingSoonText;
    this.descriptionText = descriptionText;
    this.seeMoreText = seeMoreText;
  }


  /**
   * parent is used only to work out layout params for the inflated root; attachToRoot is false, so
   * the caller must add getRoot() to a container itself.
   */
  public static StyleToolItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {

    View root = inflater.inflate(R.layout.item_style_tool, parent, false);
    // i always holds the id about to be checked. If tv_coming_soon is absent, the first two
    // lookups pass, i is R.id.tv_coming_soon when the chain falls through, and the message names
    // that id.
    int i = R.id.rv_style;
    RecyclerView styleList = (RecyclerView)ViewBindings.findChildViewById(root, R.id.rv_style);
    if (styleList != null) {
      i = R.id.tv_category;
      TextView categoryText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_category);
      if (categoryText != null) {
        i = R.id.tv_coming_soon;
        TextView comingSoonText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_coming_soon);
        if (comingSoonText != null) {
          i = R.id.tv_description;
          TextView descriptionText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_description);
          if (descriptionText != null) {
            i = R.id.tv_see_more;
            TextView seeMoreText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_see_more);
            if (seeMoreText != null) {
              // The cast throws ClassCastException if the layout's root element is not a
              // ConstraintLayout, even after all five lookups succeed.
              return new StyleToolItemBinding((ConstraintLayout) root, styleList, categoryText,
                  comingSoonText, descriptionText, seeMoreText,0);
            }
          }
        }
      }
    }
    // Reached whenever any lookup returns null; getResourceName turns the recorded id into its
    // package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootLayout;
      default:
        return rootLayout;
    }
  }
}
