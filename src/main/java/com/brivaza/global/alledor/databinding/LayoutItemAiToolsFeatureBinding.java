/*
 * Wraps an inflated item layout whose root is a CardView and keeps direct references to ten child
 * views under it, so callers read fields instead of repeating view lookups. Both inflate overloads
 * inflate the layout resource and hand the root to bind. Bind resolves every child by ID in a
 * fixed order and builds the instance through the private constructor. A binding exists only when
 * all ten children were found; otherwise bind throws before any object is created.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

public final class LayoutItemAiToolsFeatureBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete CardView type, so callers get the card
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clTryNow;

  @NonNull
  public final AppCompatImageView ivFeature;

  @NonNull
  public final AppCompatImageView ivIconFeature;

  @NonNull
  public final AppCompatImageView ivIconTryNow;

  @NonNull
  public final LinearLayoutCompat llFeatureTitle;

  @NonNull
  public final TextView tvFeatureDesc;

  @NonNull
  public final TextView tvFeatureName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTryNow;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private LayoutItemAiToolsFeatureBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clBody, @NonNull ConstraintLayout clTryNow,
      @NonNull AppCompatImageView ivFeature, @NonNull AppCompatImageView ivIconFeature,
      @NonNull AppCompatImageView ivIconTryNow, @NonNull LinearLayoutCompat llFeatureTitle,
      @NonNull TextView tvFeatureDesc, @NonNull TextView tvFeatureName, @NonNull TextView tvTag,
      @NonNull TextView tvTryNow) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.clTryNow = clTryNow;
    this.ivFeature = ivFeature;
    this.ivIconFeature = ivIconFeature;
    this.ivIconTryNow = ivIconTryNow;
    this.llFeatureTitle = llFeatureTitle;
    this.tvFeatureDesc = tvFeatureDesc;
    this.tvFeatureName = tvFeatureName;
    this.tvTag = tvTag;
    this.tvTryNow = tvTryNow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAiToolsFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAiToolsFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // parameters for the root while the attach step stays explicit below.
    View root = inflater.inflate(R.layout.layout_item_ai_tools_feature, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; the root is added
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAiToolsFeatureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID being looked up; falling through to the return means all lookups succeeded.
    missingId: {
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.cl_try_now;
      ConstraintLayout clTryNow = ViewBindings.findChildViewById(rootView, id);
      if (clTryNow == null) {
        break missingId;
      }

      id = R.id.iv_feature;
      AppCompatImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.iv_icon_feature;
      AppCompatImageView ivIconFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFeature == null) {
        break missingId;
      }

      id = R.id.iv_icon_try_now;
      AppCompatImageView ivIconTryNow = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTryNow == null) {
        break missingId;
      }

      id = R.id.ll_feature_title;
      LinearLayoutCompat llFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (llFeatureTitle == null) {
        break missingId;
      }

      id = R.id.tv_feature_desc;
      TextView tvFeatureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureDesc == null) {
        break missingId;
      }

      id = R.id.tv_feature_name;
      TextView tvFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_try_now;
      TextView tvTryNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTryNow == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new LayoutItemAiToolsFeatureBinding((CardView) rootView, clBody, clTryNow, ivFeature,
          ivIconFeature, ivIconTryNow, llFeatureTitle, tvFeatureDesc, tvFeatureName, tvTag, tvTryNow);
    }
    // Turns the numeric ID into its resource name for the message; for example, a layout that has
    // the eight earlier views but no tv_tag yields a name ending in id/tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
