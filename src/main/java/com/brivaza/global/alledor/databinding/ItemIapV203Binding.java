/*
 * Wraps item_iap_v203, a ConstraintLayout row with one AppCompatImageView and four
 * AppCompatTextViews. inflate creates the tree and hands the root to bind, which looks each view
 * up by id in a fixed order. The binding is built only when all five are found; otherwise bind
 * throws before any binding exists. Callers holding a root inflated another way can call bind
 * directly.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for item_iap_v203: the root and the views its callers use, found by id.
 */
public final class ItemIapV203Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSub;

  @NonNull
  public final AppCompatTextView planName;

  @NonNull
  public final AppCompatTextView tvPerweek;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSub;

  public ItemIapV203Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSub,
      @NonNull AppCompatTextView planName,
      @NonNull AppCompatTextView tvPerweek,
      @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvSub) {
    this.rootView = rootView;
    this.ivSub = ivSub;
    this.planName = planName;
    this.tvPerweek = tvPerweek;
    this.tvPrice = tvPrice;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIapV203Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach: the result is detached and carries no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIapV203Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false still lets the inflater create layout params that fit that parent;
    // addView then reuses them when attaching.
    View root = inflater.inflate(R.layout.item_iap_v203, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIapV203Binding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // Ids are set just before each search, so after a break id is the one not found; for a
      // layout lacking both plan_name and tv_sub, plan_name is reported.
      id = R.id.iv_sub;
      AppCompatImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.plan_name;
      AppCompatTextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.tv_perweek;
      AppCompatTextView tvPerweek = ViewBindings.findChildViewById(rootView, id);
      if (tvPerweek == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      AppCompatTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout, which the lookups above
      // do not check.
      return new ItemIapV203Binding((ConstraintLayout) rootView, ivSub, planName, tvPerweek, tvPrice, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
