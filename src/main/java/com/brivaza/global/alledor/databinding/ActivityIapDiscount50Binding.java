/*
 * Gives typed access to the nineteen views of the activity_iap_discount50 layout that callers use.
 * These are three plan containers, each with a current price, an old price and a per-week text,
 * plus the continue, close, coin, restore, privacy and terms views. inflate creates the tree and
 * passes its root to bind. bind resolves the ids one after another and fails fast on the first
 * absent one. Several fields carry names that differ from the ids they are read from, and bind is
 * the only place that pairs them.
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
 * View binding for activity_iap_discount50: the root and the views its callers use, found by id.
 */
public final class ActivityIapDiscount50Binding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btContinue;

  @NonNull
  public final LinearLayout iapMonth;

  /**
   * Read from the id iapWeekly, not an id named iapWeek.
   */
  @NonNull
  public final LinearLayout iapWeek;

  @NonNull
  public final LinearLayout iapYearly;

  @NonNull
  public final AppCompatImageButton ibClose;

  /**
   * Plain TextView, as are tvRestore and tvTermOfUse. The price and coin texts are
   * AppCompatTextView.
   */
  @NonNull
  public final TextView tvAppPrivacy;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvDesCoin;

  @NonNull
  public final AppCompatTextView tvPriceMonth;

  @NonNull
  public final AppCompatTextView tvPriceMonthOld;

  /**
   * Read from the id tvPriceMonthPerWeek, so the field name and the id name do not line up.
   */
  @NonNull
  public final AppCompatTextView tvWeekInMonth;

  @NonNull
  public final AppCompatTextView tvPriceWeek;

  @NonNull
  public final AppCompatTextView tvPriceWeekOld;

  /**
   * Read from the id tvPriceWeekPerWeek.
   */
  @NonNull
  public final AppCompatTextView tvWeekPerWeek;

  @NonNull
  public final AppCompatTextView tvPriceYear;

  @NonNull
  public final AppCompatTextView tvPriceYearOld;

  /**
   * Read from the id tvPriceYearPerWeek.
   */
  @NonNull
  public final AppCompatTextView tvYearPerWeek;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTermOfUse;

  public ActivityIapDiscount50Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btContinue,
      @NonNull LinearLayout iapMonth,
      @NonNull LinearLayout iapWeek,
      @NonNull LinearLayout iapYearly,
      @NonNull AppCompatImageButton ibClose,
      @NonNull TextView tvAppPrivacy,
      @NonNull AppCompatTextView tvCoin,
      @NonNull AppCompatTextView tvDesCoin,
      @NonNull AppCompatTextView tvPriceMonth,
      @NonNull AppCompatTextView tvPriceMonthOld,
      @NonNull AppCompatTextView tvWeekInMonth,
      @NonNull AppCompatTextView tvPriceWeek,
      @NonNull AppCompatTextView tvPriceWeekOld,
      @NonNull AppCompatTextView tvWeekPerWeek,
      @NonNull AppCompatTextView tvPriceYear,
      @NonNull AppCompatTextView tvPriceYearOld,
      @NonNull AppCompatTextView tvYearPerWeek,
      @NonNull TextView tvRestore,
      @NonNull TextView tvTermOfUse) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.iapMonth = iapMonth;
    this.iapWeek = iapWeek;
    this.iapYearly = iapYearly;
    this.ibClose = ibClose;
    this.tvAppPrivacy = tvAppPrivacy;
    this.tvCoin = tvCoin;
    this.tvDesCoin = tvDesCoin;
    this.tvPriceMonth = tvPriceMonth;
    this.tvPriceMonthOld = tvPriceMonthOld;
    this.tvWeekInMonth = tvWeekInMonth;
    this.tvPriceWeek = tvPriceWeek;
    this.tvPriceWeekOld = tvPriceWeekOld;
    this.tvWeekPerWeek = tvWeekPerWeek;
    this.tvPriceYear = tvPriceYear;
    this.tvPriceYearOld = tvPriceYearOld;
    this.tvYearPerWeek = tvYearPerWeek;
    this.tvRestore = tvRestore;
    this.tvTermOfUse = tvTermOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIapDiscount50Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapDiscount50Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_iap_discount50, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIapDiscount50Binding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Nineteen lookups run in the order of the fields. For example, if tvPriceYearOld is missing,
    // the first fifteen lookups succeed, id is then set to R.id.tvPriceYearOld and the break skips
    // the last three, so that is the id reported.
    missingId: {
      id = R.id.bt_continue;
      // The generic lookup is cast to the declared local type, so a view of another class under
      // this id throws ClassCastException rather than returning null.
      AppCompatButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.iapMonth;
      LinearLayout iapMonth = ViewBindings.findChildViewById(rootView, id);
      if (iapMonth == null) {
        break missingId;
      }

      // The id iapWeekly feeds the field iapWeek. Renaming either side means updating this
      // pairing.
      id = R.id.iapWeekly;
      LinearLayout iapWeek = ViewBindings.findChildViewById(rootView, id);
      if (iapWeek == null) {
        break missingId;
      }

      id = R.id.iapYearly;
      LinearLayout iapYearly = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvCoin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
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

      id = R.id.tvPriceMonthOld;
      AppCompatTextView tvPriceMonthOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthOld == null) {
        break missingId;
      }

      // The id tvPriceMonthPerWeek feeds the field tvWeekInMonth.
      id = R.id.tvPriceMonthPerWeek;
      AppCompatTextView tvWeekInMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekInMonth == null) {
        break missingId;
      }

      id = R.id.tvPriceWeek;
      AppCompatTextView tvPriceWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceWeekOld;
      AppCompatTextView tvPriceWeekOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeekOld == null) {
        break missingId;
      }

      // The id tvPriceWeekPerWeek feeds the field tvWeekPerWeek.
      id = R.id.tvPriceWeekPerWeek;
      AppCompatTextView tvWeekPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPerWeek == null) {
        break missingId;
      }

      id = R.id.tvPriceYear;
      AppCompatTextView tvPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYear == null) {
        break missingId;
      }

      id = R.id.tvPriceYearOld;
      AppCompatTextView tvPriceYearOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearOld == null) {
        break missingId;
      }

      // The id tvPriceYearPerWeek feeds the field tvYearPerWeek.
      id = R.id.tvPriceYearPerWeek;
      AppCompatTextView tvYearPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPerWeek == null) {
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

      // Arguments are positional, and thirteen in a row share the type AppCompatTextView.
      // Reordering them still compiles but binds texts to the wrong fields.
      return new ActivityIapDiscount50Binding((ConstraintLayout) rootView, btContinue, iapMonth, iapWeek, iapYearly, ibClose, tvAppPrivacy, tvCoin, tvDesCoin, tvPriceMonth, tvPriceMonthOld, tvWeekInMonth, tvPriceWeek, tvPriceWeekOld, tvWeekPerWeek, tvPriceYear, tvPriceYearOld, tvYearPerWeek, tvRestore, tvTermOfUse);
    }
    // Reached only through a break. id then holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
