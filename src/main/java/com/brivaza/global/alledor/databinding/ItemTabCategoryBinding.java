/*
 * Wraps an inflated item_tab_category view, exposing its LinearLayout root and one text view.
 * inflate builds the tree and hands the root to bind, which requires the tv_tabitem_featured child
 * and throws if it is absent.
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

public final class ItemTabCategoryBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  /**
   * Found under the id tv_tabitem_featured, the same id ItemTabBananaBinding uses for its text
   * view.
   */
  public final TextView tabText;

  public ItemTabCategoryBinding(LinearLayout rootLayout, TextView tabText) {
    this.rootLayout = rootLayout;
    this.tabText = tabText;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_tab_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTabCategoryBinding bind(View rootView) {
    int id;
    // With a single lookup, reaching the throw below always means tv_tabitem_featured was not
    // found under the root.
    missingId: {
      id = R.id.tv_tabitem_featured;
      TextView tabText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tabitem_featured);
      if (tabText == null) {
        break missingId;
      }

      return new ItemTabCategoryBinding((LinearLayout) rootView, tabText);
    }
    // getResourceName gives the id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
