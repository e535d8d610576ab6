/*
 * Wraps the item_iap_horizontal layout, a ConstraintLayout root holding seven views that bind
 * looks up by id: a nested ConstraintLayout, a MaterialCardView and five AppCompatTextViews. The
 * inflate overloads create the tree and delegate to bind. bind either fills every field through
 * the constructor or throws, so a binding returned by bind or inflate never has a null view. The
 * fields are final, so one binding stays tied to one inflated tree.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.card.MaterialCardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for item_iap_horizontal: the root and the views its callers use, found by id.
 */
public final class ItemIapHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBestOffer;

  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final AppCompatTextView tvBestOffer;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSale;

  @NonNull
  public final AppCompatTextView tvSubDesc;

  @NonNull
  public final AppCompatTextView tvSubName;

  public ItemIapHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBestOffer,
      @NonNull MaterialCardView cvItem,
      @NonNull AppCompatTextView tvBestOffer,
      @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvSale,
      @NonNull AppCompatTextView tvSubDesc,
      @NonNull AppCompatTextView tvSubName) {
    this.rootView = rootView;
    this.clBestOffer = clBestOffer;
    this.cvItem = cvItem;
    this.tvBestOffer = tvBestOffer;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvSubDesc = tvSubDesc;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIapHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to generate layout params from, so the root's
    // layout_width and layout_height attributes stay unused until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIapHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself. With attachToParent true the root is added by addView
    // below, and a null parent then throws there.
    View root = inflater.inflate(R.layout.item_iap_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIapHorizontalBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.cl_best_offer;
      // findChildViewById is generic, so a view found under cl_best_offer that is not a
      // ConstraintLayout fails this assignment with ClassCastException rather than reaching the
      // missing-view message.
      ConstraintLayout clBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (clBestOffer == null) {
        break missingId;
      }

      id = R.id.cv_item;
      MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.tv_best_offer;
      AppCompatTextView tvBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvBestOffer == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      AppCompatTextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_sub_desc;
      AppCompatTextView tvSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDesc == null) {
        break missingId;
      }

      // This is the last lookup in the fixed order; when several ids are absent, the earliest one,
      // counting from cl_best_offer, is the one reported.
      id = R.id.tv_sub_name;
      AppCompatTextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      return new ItemIapHorizontalBinding((ConstraintLayout) rootView, clBestOffer, cvItem, tvBestOffer, tvPrice, tvSale, tvSubDesc, tvSubName);
    }
    // This line is reached only via break, with id still holding the failed lookup;
    // getResourceName turns the integer into a package:id/entry string, such as one ending in
    // id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
