/*
 * Wraps an inflated item_tab_banana row, exposing its LinearLayout root, an indicator view and a
 * text view. inflate builds the tree and passes its root to bind. bind finds the two children by
 * id in order and throws if either is missing.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

public final class ItemTabBananaBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  /**
   * Looked up without a cast, so the view behind tab_indicator may be of any type.
   */
  public final View tabIndicator;

  public final TextView featuredTabText;

  public ItemTabBananaBinding(LinearLayout rootLayout,
      View tabIndicator, TextView featuredTabText) {
    this.rootLayout = rootLayout;
    this.tabIndicator = tabIndicator;
    this.featuredTabText = featuredTabText;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTabBananaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBananaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; attachToParent true requires a non-null parent for the addView call
    // below.
    View root = inflater.inflate(R.layout.item_tab_banana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTabBananaBinding bind(View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    // id tracks the current lookup, so a break names the first absent child; a missing
    // tab_indicator means tv_tabitem_featured is never checked.
    missingId: {
      id = R.id.tab_indicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, R.id.tab_indicator);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tabitem_featured;
      TextView featuredTabText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tabitem_featured);
      if (featuredTabText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemTabBananaBinding((LinearLayout) rootView, tabIndicator,
          featuredTabText);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
