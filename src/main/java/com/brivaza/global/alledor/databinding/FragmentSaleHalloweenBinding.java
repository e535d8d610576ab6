/*
 * Gives typed access to the Halloween sale layout: a ConstraintLayout root, an image view and
 * seven text views, two of which have btn names. inflate creates the view tree and always routes
 * the root through bind. bind resolves the eight ids one after another and returns a binding only
 * if none is missing. On the first missing id it throws NullPointerException with that id's
 * resource name. Fields are final and set once, in the constructor.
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
 * View binding for fragment_sale_halloween: the root and the views its callers use, found by id.
 */
public final class FragmentSaleHalloweenBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the btn prefix, both this field and btnClose are typed as text views, matching the
   * class bind assigns them from.
   */
  @NonNull
  public final AppCompatTextView btnBuy;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatImageView gif;

  /**
   * Hours, minutes and seconds are three separate required views, each needing its own id in the
   * layout.
   */
  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSecond;

  /**
   * Accepts the references as given; bind is what ensures none of them is null.
   */
  public FragmentSaleHalloweenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBuy,
      @NonNull AppCompatTextView btnClose,
      @NonNull AppCompatImageView gif,
      @NonNull AppCompatTextView tvHour,
      @NonNull AppCompatTextView tvMinute,
      @NonNull AppCompatTextView tvOriginalPrice,
      @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvSecond) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.gif = gif;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleHalloweenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleHalloweenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so that the attach step can be controlled below; parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sale_halloween, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleHalloweenBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // id tracks the lookup in progress; breaking out keeps that value for the error below. If
    // tv_price is absent, tv_second is never searched and the message names tv_price.
    missingId: {
      id = R.id.btn_buy;
      AppCompatTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.gif;
      AppCompatImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_second;
      AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new FragmentSaleHalloweenBinding((ConstraintLayout) rootView, btnBuy, btnClose, gif, tvHour, tvMinute, tvOriginalPrice, tvPrice, tvSecond);
    }
    // Converts the id to its resource name for the message; an id with no resource entry makes
    // getResourceName throw first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
