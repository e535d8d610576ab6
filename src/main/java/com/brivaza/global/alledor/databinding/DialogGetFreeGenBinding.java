/*
 * Gives typed access to an inflated dialog_get_free_gen layout: its ConstraintLayout root, a close
 * button, three LinearLayout containers and two texts. inflate builds the tree and passes its root
 * to bind. bind resolves the six views by id in order and either returns a complete binding or
 * throws on the first id it cannot find.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for dialog_get_free_gen: the root and the views its callers use, found by id.
 */
public final class DialogGetFreeGenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibClose;

  /**
   * The three LinearLayout fields hold containers; a view under ll_gen2, ll_upgrade or
   * ll_watch_ads that is not a LinearLayout fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout llGen2;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final LinearLayout llWatchAds;

  @NonNull
  public final AppCompatTextView tvCreating;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Public constructor: it performs none of bind's lookups, so nothing checks that the views
   * belong to rootView.
   */
  public DialogGetFreeGenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibClose,
      @NonNull LinearLayout llGen2,
      @NonNull LinearLayout llUpgrade,
      @NonNull LinearLayout llWatchAds,
      @NonNull AppCompatTextView tvCreating,
      @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.llGen2 = llGen2;
    this.llUpgrade = llUpgrade;
    this.llWatchAds = llWatchAds;
    this.tvCreating = tvCreating;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetFreeGenBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is detached and its XML layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetFreeGenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind; attachToParent
    // true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_get_free_gen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetFreeGenBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, ib_close first, so when two views are missing the earlier one
      // is reported.
      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ll_gen2;
      LinearLayout llGen2 = ViewBindings.findChildViewById(rootView, id);
      if (llGen2 == null) {
        break missingId;
      }

      id = R.id.ll_upgrade;
      LinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.ll_watch_ads;
      LinearLayout llWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (llWatchAds == null) {
        break missingId;
      }

      id = R.id.tv_creating;
      AppCompatTextView tvCreating = ViewBindings.findChildViewById(rootView, id);
      if (tvCreating == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only after all six lookups found their views; rootView must itself be a
      // ConstraintLayout or the cast throws.
      return new DialogGetFreeGenBinding((ConstraintLayout) rootView, ibClose, llGen2, llUpgrade, llWatchAds, tvCreating, tvDescription);
    }
    // Example: with ll_watch_ads absent, id still equals R.id.ll_watch_ads here and the message
    // ends in id/ll_watch_ads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
