/*
 * Gives typed access to the five views of the activity_iap_credit layout that callers use. inflate
 * creates the view tree and passes its root to bind. bind resolves each view by id in field order
 * and builds the binding only when all five exist. Otherwise it throws an exception that names the
 * first absent id. The fields are final, so a binding always refers to the tree it was built from.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for activity_iap_credit: the root and the views its callers use, found by id.
 */
public final class ActivityIapCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llBuy;

  @NonNull
  public final RecyclerView rvCoin;

  /**
   * Typed as an image view despite its name. If the layout places another kind of view under
   * tvBack, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvBack;

  @NonNull
  public final AppCompatTextView tvCoin;

  /**
   * A plain TextView, unlike tvCoin, which is the AppCompat variant.
   */
  @NonNull
  public final TextView tvCurrentPrice;

  public ActivityIapCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llBuy,
      @NonNull RecyclerView rvCoin,
      @NonNull AppCompatImageView tvBack,
      @NonNull AppCompatTextView tvCoin,
      @NonNull TextView tvCurrentPrice) {
    this.rootView = rootView;
    this.llBuy = llBuy;
    this.rvCoin = rvCoin;
    this.tvBack = tvBack;
    this.tvCoin = tvCoin;
    this.tvCurrentPrice = tvCurrentPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIapCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are ignored and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent supplies layout params, while false keeps the inflater from attaching the
    // root, so only the explicit addView below attaches it.
    View root = inflater.inflate(R.layout.activity_iap_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIapCreditBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Lookups run in field order and stop at the first failure. For example, if rvCoin and tvCoin
    // are both absent, id is left at R.id.rvCoin, only that id is reported, and tvBack and the
    // later views are never searched.
    missingId: {
      id = R.id.llBuy;
      LinearLayoutCompat llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.rvCoin;
      RecyclerView rvCoin = ViewBindings.findChildViewById(rootView, id);
      if (rvCoin == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. Arguments are positional, so their
      // order must match the constructor.
      return new ActivityIapCreditBinding((ConstraintLayout) rootView, llBuy, rvCoin, tvBack, tvCoin, tvCurrentPrice);
    }
    // Both the null results and a root lacking the ids end here, since findChildViewById searches
    // only the root's children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
