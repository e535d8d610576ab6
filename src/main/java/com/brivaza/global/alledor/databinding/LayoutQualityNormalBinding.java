/*
 * Holds typed references to the three children of layout_quality_normal, two TextViews and one
 * ImageView under a ConstraintLayout root. Inflating passes the root to bind, which finds
 * description, img and title in that order and only then calls the private constructor. Its fields
 * and checks match LayoutQualityHighBinding, but it inflates a different layout resource, so each
 * binding must be built from its own layout.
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

public final class LayoutQualityNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  private LayoutQualityNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView img, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQualityNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container; the three-argument
    // overload is the one that can supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQualityNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quality_normal, parent, false);
    // Adding happens only here, after inflation with attachToRoot false; a true attachToParent
    // therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQualityNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned views; the cast then requires the root
      // itself to be a ConstraintLayout.
      return new LayoutQualityNormalBinding((ConstraintLayout) rootView, description, img, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
