/*
 * Inflates item_style_tool and wraps its root ConstraintLayout plus a RecyclerView and four text
 * views. The only entry point is the two-argument inflate, which never attaches the view to the
 * parent. It looks up five ids in a fixed order and either returns a binding with all five
 * children or throws on the first one missing.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

public final class ItemStyleToolBinding implements ViewBinding {
  /**
   * The inflated root, also returned by getRoot.
   */
  public final ConstraintLayout rootLayout;

  public final RecyclerView styleRecycler;

  public final TextView categoryText;

  public final TextView comingSoonText;

  public final TextView descriptionText;

  public final TextView seeMoreText;

  /**
   * Fields map to ids as follows: styleRecycler from rv_style, categoryText from tv_category,
   * comingSoonText from tv_coming_soon, descriptionText from tv_description, seeMoreText from
   * tv_see_more.
   */
  public ItemStyleToolBinding(ConstraintLayout rootLayout, RecyclerView styleRecycler,
      TextView categoryText, TextView comingSoonText,
      TextView descriptionText, TextView seeMoreText) {
    this.rootLayout = rootLayout;
    this.styleRecycler = styleRecycler;
    this.categoryText = categoryText;
    this.comingSoonText = comingSoonText;
    this.descriptionText = descriptionText;
    this.seeMoreText = seeMoreText;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Has no attach flag and no bind counterpart; the caller must add the returned root to a parent
   * itself.
   */
  public static ItemStyleToolBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing parent with attach false lets the inflater build layout params from it; a null
    // parent gives a root with no layout params.
    View rootView = inflater.inflate(R.layout.item_style_tool, parent, false);
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    // id is set before each search, so a break leaves the id of the missing view. For example, a
    // missing tv_coming_soon stops the search there and the last two ids are never searched.
    missingId: {
      id = R.id.rv_style;
      RecyclerView styleRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_style);
      if (styleRecycler == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView categoryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_category);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.tv_coming_soon;
      TextView comingSoonText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_coming_soon);
      if (comingSoonText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView seeMoreText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_see_more);
      if (seeMoreText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemStyleToolBinding((ConstraintLayout) rootView, styleRecycler,
          categoryText, comingSoonText, descriptionText, seeMoreText);
    }
    // Converts the numeric id into its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
