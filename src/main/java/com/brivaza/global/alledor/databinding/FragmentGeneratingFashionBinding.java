/*
 * Inflates or wraps fragment_generating_fashion and exposes its root ConstraintLayout, an included
 * layout wrapped as a LayoutGoFastBinding, and one content text view. Both inflate overloads
 * delegate to bind, which checks the two ids in order and either builds the holder or throws a
 * NullPointerException naming the first id it did not find.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_generating_fashion: the root and the views its callers use, found by id.
 */
public final class FragmentGeneratingFashionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutGoFastBinding layoutGoFast;

  @NonNull
  public final AppCompatTextView tvContent;

  public FragmentGeneratingFashionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutGoFastBinding layoutGoFast,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.layoutGoFast = layoutGoFast;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneratingFashionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneratingFashionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_generating_fashion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneratingFashionBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // layout_go_fast is checked first, so if both views are absent the message names
      // layout_go_fast, not tv_content.
      id = R.id.layout_go_fast;
      View layoutGoFastView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoFastView == null) {
        break missingId;
      }
      // The nested binding is built before tv_content is checked. Anything
      // LayoutGoFastBinding.bind throws is not caught here and does not go through the labelled
      // break.
      LayoutGoFastBinding layoutGoFast = LayoutGoFastBinding.bind(layoutGoFastView);

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout, or a ClassCastException
      // is thrown.
      return new FragmentGeneratingFashionBinding((ConstraintLayout) rootView, layoutGoFast, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
