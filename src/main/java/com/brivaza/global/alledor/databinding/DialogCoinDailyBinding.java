/*
 * Binds the dialog_coin_daily layout to a final object holding its ConstraintLayout root and
 * eleven child views, each looked up by id. Both inflate overloads end in bind, which looks up the
 * ids in a fixed order and then either builds the binding or throws when a view is absent. The
 * constructor is public as well, so a caller that already holds the views can build an instance
 * directly. Nothing is cached, so each inflate or bind call returns a new, independent instance.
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
 * View binding for dialog_coin_daily: the root and the views its callers use, found by id.
 */
public final class DialogCoinDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * day7, fireWork and item1 through item6 are typed only as View, so callers need a cast to use
   * any widget-specific method on them.
   */
  @NonNull
  public final View day7;

  @NonNull
  public final View fireWork;

  @NonNull
  public final View item1;

  @NonNull
  public final View item2;

  @NonNull
  public final View item3;

  @NonNull
  public final View item4;

  @NonNull
  public final View item5;

  @NonNull
  public final View item6;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivProgress;

  @NonNull
  public final AppCompatTextView tvClaim;

  public DialogCoinDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View day7,
      @NonNull View fireWork,
      @NonNull View item1,
      @NonNull View item2,
      @NonNull View item3,
      @NonNull View item4,
      @NonNull View item5,
      @NonNull View item6,
      @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivProgress,
      @NonNull AppCompatTextView tvClaim) {
    this.rootView = rootView;
    this.day7 = day7;
    this.fireWork = fireWork;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.ivClose = ivClose;
    this.ivProgress = ivProgress;
    this.tvClaim = tvClaim;
  }

  /**
   * Returns the same ConstraintLayout the binding was built with, so adding or showing it uses the
   * inflated hierarchy itself, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root then has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated against parent with attach set to false so it picks up parent's
    // layout params, then added by hand. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_coin_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinDailyBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labelled block
    // leaves id on the view that was not found. For example, if item3 is absent, day7, fire_work,
    // item1 and item2 are found, id is R.id.item3, and the exception below carries that resource's
    // name.
    missingId: {
      id = R.id.day7;
      View day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.fire_work;
      View fireWork = ViewBindings.findChildViewById(rootView, id);
      if (fireWork == null) {
        break missingId;
      }

      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      View item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      View item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      AppCompatImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      AppCompatTextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      // The cast assumes the root of dialog_coin_daily is a ConstraintLayout; a root of any other
      // type fails here with ClassCastException.
      return new DialogCoinDailyBinding((ConstraintLayout) rootView, day7, fireWork, item1, item2, item3, item4, item5, item6, ivClose, ivProgress, tvClaim);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which is joined onto
    // the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
