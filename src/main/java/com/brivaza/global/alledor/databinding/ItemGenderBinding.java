/*
 * Wraps the item_gender layout so callers reach its views through typed fields instead of repeated
 * findViewById calls. Both inflate overloads end in bind, which resolves an ImageView and a
 * TextView under the ConstraintLayout root and passes them to the constructor. A freshly inflated
 * tree and one inflated elsewhere are therefore checked the same way.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for item_gender: the root and the views its callers use, found by id.
 */
public final class ItemGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvGender;

  public ItemGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGender,
      @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only to build the root's layout
    // params. The real attach happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenderBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id naming the first absent view;
    // with both missing, iv_gender is reported.
    missingId: {
      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      return new ItemGenderBinding((ConstraintLayout) rootView, ivGender, tvGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
