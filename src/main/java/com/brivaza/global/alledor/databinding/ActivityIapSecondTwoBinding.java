/*
 * Gives typed access to the activity_iap_second_two layout: three plan containers, one price text
 * per plan and a shared per-week price, the continue and close buttons, the footer links, and an
 * included feature layout. inflate creates the tree and hands its root to bind. bind checks
 * fourteen ids in order and wraps the included layout in a LayoutFeatureIap1Binding. It builds the
 * binding only when every view resolves, and otherwise throws an exception naming the first absent
 * id.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for activity_iap_second_two: the root and the views its callers use, found by id.
 */
public final class ActivityIapSecondTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btContinue;

  /**
   * A nested binding for the included layout, not a view.
   */
  @NonNull
  public final LayoutFeatureIap1Binding feature;

  /**
   * The plan containers are ConstraintLayout here, so the ids in the XML must point at
   * ConstraintLayout views or bind throws ClassCastException. The month container is read from the
   * id iapMonthLy.
   */
  @NonNull
  public final ConstraintLayout iapMonthLy;

  @NonNull
  public final ConstraintLayout iapWeekly;

  @NonNull
  public final ConstraintLayout iapYearly;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final TextView tvAppPrivacy;

  @NonNull
  public final AppCompatTextView tvDesCoin;

  @NonNull
  public final AppCompatTextView tvPriceMonth;

  /**
   * A single per-week text, alongside one price text for each plan.
   */
  @NonNull
  public final AppCompatTextView tvPricePerWeek;

  @NonNull
  public final AppCompatTextView tvPriceWeek;

  @NonNull
  public final AppCompatTextView tvPriceYear;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTermOfUse;

  public ActivityIapSecondTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btContinue,
      @NonNull LayoutFeatureIap1Binding feature,
      @NonNull ConstraintLayout iapMonthLy,
      @NonNull ConstraintLayout iapWeekly,
      @NonNull ConstraintLayout iapYearly,
      @NonNull AppCompatImageButton ibClose,
      @NonNull TextView tvAppPrivacy,
      @NonNull AppCompatTextView tvDesCoin,
      @NonNull AppCompatTextView tvPriceMonth,
      @NonNull AppCompatTextView tvPricePerWeek,
      @NonNull AppCompatTextView tvPriceWeek,
      @NonNull AppCompatTextView tvPriceYear,
      @NonNull TextView tvRestore,
      @NonNull TextView tvTermOfUse) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.feature = feature;
    this.iapMonthLy = iapMonthLy;
    this.iapWeekly = iapWeekly;
    this.iapYearly = iapYearly;
    this.ibClose = ibClose;
    this.tvAppPrivacy = tvAppPrivacy;
    this.tvDesCoin = tvDesCoin;
    this.tvPriceMonth = tvPriceMonth;
    this.tvPricePerWeek = tvPricePerWeek;
    this.tvPriceWeek = tvPriceWeek;
    this.tvPriceYear = tvPriceYear;
    this.tvRestore = tvRestore;
    this.tvTermOfUse = tvTermOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIapSecondTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapSecondTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to the addView below, which
    // throws NullPointerException with attachToParent true and a null parent.
    View root = inflater.inflate(R.layout.activity_iap_second_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIapSecondTwoBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Fourteen lookups run in field order. For example, if tvPriceWeek is missing, the ten lookups
    // before it succeed, id becomes R.id.tvPriceWeek, and the break skips tvPriceYear and the
    // footer views.
    missingId: {
      id = R.id.bt_continue;
      AppCompatButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.feature;
      // Fetched as a plain View. The nested bind below resolves the included layout's own
      // children.
      View featureView = ViewBindings.findChildViewById(rootView, id);
      if (featureView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the nested bind comes before
      // iapMonthLy is searched.
      LayoutFeatureIap1Binding feature = LayoutFeatureIap1Binding.bind(featureView);

      id = R.id.iapMonthLy;
      ConstraintLayout iapMonthLy = ViewBindings.findChildViewById(rootView, id);
      if (iapMonthLy == null) {
        break missingId;
      }

      id = R.id.iapWeekly;
      ConstraintLayout iapWeekly = ViewBindings.findChildViewById(rootView, id);
      if (iapWeekly == null) {
        break missingId;
      }

      id = R.id.iapYearly;
      ConstraintLayout iapYearly = ViewBindings.findChildViewById(rootView, id);
      if (iapYearly == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tv_app_privacy;
      TextView tvAppPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPrivacy == null) {
        break missingId;
      }

      id = R.id.tvDesCoin;
      AppCompatTextView tvDesCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvDesCoin == null) {
        break missingId;
      }

      id = R.id.tvPriceMonth;
      AppCompatTextView tvPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonth == null) {
        break missingId;
      }

      id = R.id.tvPricePerWeek;
      AppCompatTextView tvPricePerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceWeek;
      AppCompatTextView tvPriceWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceYear;
      AppCompatTextView tvPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYear == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_term_of_use;
      TextView tvTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfUse == null) {
        break missingId;
      }

      // Arguments are positional, and the order must match the constructor. Four AppCompatTextView
      // values in a row make swaps compile silently.
      return new ActivityIapSecondTwoBinding((ConstraintLayout) rootView, btContinue, feature, iapMonthLy, iapWeekly, iapYearly, ibClose, tvAppPrivacy, tvDesCoin, tvPriceMonth, tvPricePerWeek, tvPriceWeek, tvPriceYear, tvRestore, tvTermOfUse);
    }
    // Only a break reaches here, and id then names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
