/*
 * Gives typed access to the activity_iap_second_one layout: three plan containers, their price
 * texts, the continue and close buttons, the footer links, and an included feature layout. inflate
 * creates the tree and passes its root to bind. bind resolves each id in turn and wraps the
 * included layout in its own LayoutFeatureIap1Binding. It either builds the binding or throws,
 * naming the first absent id. Most field names differ from their ids, and bind alone pairs them,
 * for example continueButton with bt_continue and closeButton with ib_close.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * View binding for activity_iap_second_one: the root and the views its callers use, found by id.
 */
public final class ActivityIapSecondOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Read from the id bt_continue.
   */
  @NonNull
  public final AppCompatButton continueButton;

  /**
   * A nested binding for the included layout rather than a view. Its own views are reached through
   * this object.
   */
  @NonNull
  public final LayoutFeatureIap1Binding feature;

  @NonNull
  public final LinearLayout iapMonth;

  @NonNull
  public final LinearLayout iapWeekly;

  @NonNull
  public final LinearLayout iapYearly;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * Read from tv_app_privacy. Like restoreText and termOfUseText, it is a plain TextView.
   */
  @NonNull
  public final TextView appPrivacyText;

  /**
   * Read from the id tvDesCoin.
   */
  @NonNull
  public final AppCompatTextView coinDescText;

  @NonNull
  public final AppCompatTextView priceMonthText;

  /**
   * Read from the id tvPricePerWeek. There is one per-week text here, not one per plan.
   */
  @NonNull
  public final AppCompatTextView pricePerWeekText;

  @NonNull
  public final AppCompatTextView priceWeekText;

  /**
   * priceWeek2Text and priceYear2Text are read from the ids tvPriceWeek2 and tvPriceYear2.
   */
  @NonNull
  public final AppCompatTextView priceWeek2Text;

  @NonNull
  public final AppCompatTextView priceYearText;

  @NonNull
  public final AppCompatTextView priceYear2Text;

  @NonNull
  public final TextView restoreText;

  @NonNull
  public final TextView termOfUseText;

  public ActivityIapSecondOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton,
      @NonNull LayoutFeatureIap1Binding feature,
      @NonNull LinearLayout iapMonth,
      @NonNull LinearLayout iapWeekly,
      @NonNull LinearLayout iapYearly,
      @NonNull AppCompatImageButton closeButton,
      @NonNull TextView appPrivacyText,
      @NonNull AppCompatTextView coinDescText,
      @NonNull AppCompatTextView priceMonthText,
      @NonNull AppCompatTextView pricePerWeekText,
      @NonNull AppCompatTextView priceWeekText,
      @NonNull AppCompatTextView priceWeek2Text,
      @NonNull AppCompatTextView priceYearText,
      @NonNull AppCompatTextView priceYear2Text,
      @NonNull TextView restoreText,
      @NonNull TextView termOfUseText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.feature = feature;
    this.iapMonth = iapMonth;
    this.iapWeekly = iapWeekly;
    this.iapYearly = iapYearly;
    this.closeButton = closeButton;
    this.appPrivacyText = appPrivacyText;
    this.coinDescText = coinDescText;
    this.priceMonthText = priceMonthText;
    this.pricePerWeekText = pricePerWeekText;
    this.priceWeekText = priceWeekText;
    this.priceWeek2Text = priceWeek2Text;
    this.priceYearText = priceYearText;
    this.priceYear2Text = priceYear2Text;
    this.restoreText = restoreText;
    this.termOfUseText = termOfUseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIapSecondOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapSecondOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself. The explicit addView below does, and it throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_iap_second_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIapSecondOneBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Sixteen lookups run in order. For example, if the included layout has no id feature, only
    // bt_continue succeeds first, id stays R.id.feature, and the exception names it without
    // checking the other fourteen.
    missingId: {
      id = R.id.bt_continue;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.feature;
      // Typed as plain View because the nested binding, not this lookup, gives its children their
      // types.
      View featureView = ViewBindings.findChildViewById(rootView, id);
      if (featureView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the nested bind surfaces before
      // iapMonth is searched.
      LayoutFeatureIap1Binding feature = LayoutFeatureIap1Binding.bind(featureView);

      id = R.id.iapMonth;
      LinearLayout iapMonth = ViewBindings.findChildViewById(rootView, id);
      if (iapMonth == null) {
        break missingId;
      }

      id = R.id.iapWeekly;
      LinearLayout iapWeekly = ViewBindings.findChildViewById(rootView, id);
      if (iapWeekly == null) {
        break missingId;
      }

      id = R.id.iapYearly;
      LinearLayout iapYearly = ViewBindings.findChildViewById(rootView, id);
      if (iapYearly == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_app_privacy;
      TextView appPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (appPrivacyText == null) {
        break missingId;
      }

      id = R.id.tvDesCoin;
      AppCompatTextView coinDescText = ViewBindings.findChildViewById(rootView, id);
      if (coinDescText == null) {
        break missingId;
      }

      id = R.id.tvPriceMonth;
      AppCompatTextView priceMonthText = ViewBindings.findChildViewById(rootView, id);
      if (priceMonthText == null) {
        break missingId;
      }

      // The field name pricePerWeekText differs from this id.
      id = R.id.tvPricePerWeek;
      AppCompatTextView pricePerWeekText = ViewBindings.findChildViewById(rootView, id);
      if (pricePerWeekText == null) {
        break missingId;
      }

      id = R.id.tvPriceWeek;
      AppCompatTextView priceWeekText = ViewBindings.findChildViewById(rootView, id);
      if (priceWeekText == null) {
        break missingId;
      }

      id = R.id.tvPriceWeek2;
      AppCompatTextView priceWeek2Text = ViewBindings.findChildViewById(rootView, id);
      if (priceWeek2Text == null) {
        break missingId;
      }

      id = R.id.tvPriceYear;
      AppCompatTextView priceYearText = ViewBindings.findChildViewById(rootView, id);
      if (priceYearText == null) {
        break missingId;
      }

      id = R.id.tvPriceYear2;
      AppCompatTextView priceYear2Text = ViewBindings.findChildViewById(rootView, id);
      if (priceYear2Text == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView restoreText = ViewBindings.findChildViewById(rootView, id);
      if (restoreText == null) {
        break missingId;
      }

      id = R.id.tv_term_of_use;
      TextView termOfUseText = ViewBindings.findChildViewById(rootView, id);
      if (termOfUseText == null) {
        break missingId;
      }

      // Arguments are positional. The seven AppCompatTextView values sit side by side, so a swap
      // compiles but misplaces texts.
      return new ActivityIapSecondOneBinding((ConstraintLayout) rootView, continueButton, feature, iapMonth, iapWeekly, iapYearly, closeButton, appPrivacyText, coinDescText, priceMonthText, pricePerWeekText, priceWeekText, priceWeek2Text, priceYearText, priceYear2Text, restoreText, termOfUseText);
    }
    // Reached only after a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
