/*
 * Binds item_faq_parent: a header text view and a RecyclerView, both looked up under a
 * ConstraintLayout root. Both inflate calls end in bind, so every holder returned has both views.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for item_faq_parent: the root and the views its callers use, found by id.
 */
public final class ItemFaqParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFAQ;

  @NonNull
  public final AppCompatTextView tvHeader;

  public ItemFaqParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFAQ,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.rvFAQ = rvFAQ;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the root without attaching it. attachToParent alone decides whether
    // addView adds it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_faq_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqParentBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // rvFAQ is checked first, so if both views are missing the exception names rvFAQ.
      id = R.id.rvFAQ;
      RecyclerView rvFAQ = ViewBindings.findChildViewById(rootView, id);
      if (rvFAQ == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root cast assumes item_faq_parent has a ConstraintLayout at its top.
      return new ItemFaqParentBinding((ConstraintLayout) rootView, rvFAQ, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
