/*
 * Binds fragment_template_img_home_by_category with plain view binding. inflate builds the layout
 * with no parent, finds rv_style and wraps the root and that list in an immutable instance, with
 * no observation or rebinding.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

public final class FragmentTemplateImgHomeByCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView styleRecyclerView;

  public FragmentTemplateImgHomeByCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView styleRecyclerView) {
    this.rootView = rootView;
    this.styleRecyclerView = styleRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateImgHomeByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_template_img_home_by_category, null, false);
    // Searches the inflated tree for rv_style; a null result means the layout lacks that id.
    RecyclerView styleRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_style);
    if (styleRecyclerView == null) {
      String resourceName = root.getResources().getResourceName(R.id.rv_style);
      // Fails during inflate and names the missing resource, so a layout that drops rv_style fails
      // immediately instead of surfacing later as a null.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
    // ClassCastException.
    return new FragmentTemplateImgHomeByCategoryBinding((ConstraintLayout) root,
        styleRecyclerView);
  }
}
