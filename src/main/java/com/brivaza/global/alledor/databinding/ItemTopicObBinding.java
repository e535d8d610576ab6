/*
 * Turns an inflated item_topic_ob view tree into one object that holds its root ConstraintLayout
 * and three child views. Callers can call inflate, which always passes the new root on to bind.
 * They can also hand an existing root straight to bind. bind searches for each child by id in a
 * fixed order and builds the instance only when all three are found. Otherwise it throws a
 * NullPointerException that carries the resource name of the first id it could not find.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for item_topic_ob: the root and the views its callers use, found by id.
 */
public final class ItemTopicObBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSelect;

  @NonNull
  public final ShapeableImageView ivTopic;

  @NonNull
  public final TextView tvName;

  public ItemTopicObBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSelect,
      @NonNull ShapeableImageView ivTopic,
      @NonNull TextView tvName) {
    // The fields are final and set only here, so a binding keeps pointing at the same views for
    // its whole life.
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivTopic = ivTopic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicObBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicObBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater make layout params from the parent
    // without adding the view. The separate addView then does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_ob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicObBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // A failed lookup breaks out of this block while id still holds the id it just searched, and
    // the later lookups are skipped. For example, if iv_select is found but iv_topic is not, the
    // thrown message ends in id/iv_topic.
    missingId: {
      id = R.id.iv_select;
      ShapeableImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      ShapeableImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This line is reached only when every lookup has succeeded. The cast needs the root to be a
      // ConstraintLayout, or it throws a ClassCastException.
      return new ItemTopicObBinding((ConstraintLayout) rootView, ivSelect, ivTopic, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
