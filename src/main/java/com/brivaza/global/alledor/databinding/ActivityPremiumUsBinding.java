/*
 * Abstract data-binding base for activity_premium_us that holds a public field for each child
 * view, grouped as year, month and week rows. It also provides the static inflate and bind entry
 * points. Every path ends in ViewDataBinding.inflateInternal or bind with this layout id, and
 * ActivityPremiumUsBindingImpl fills the fields from its bindings array.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class ActivityPremiumUsBinding extends ViewDataBinding {

  /**
   * Fields are public and mutable because the Impl assigns them after this constructor runs;
   * before that they are null.
   */
  public androidx.cardview.widget.CardView vdHolder;

  public androidx.constraintlayout.widget.ConstraintLayout layoutPurchaseYear;

  public android.widget.TextView tvYearly;

  public android.widget.TextView tvYearlyDesc;

  public android.widget.TextView tvPricePerYear;

  public com.brivaza.global.alledor.util.customview.AnimatedShimmerView animYearly;

  public android.widget.TextView tvPercent;

  public androidx.constraintlayout.widget.ConstraintLayout layoutPurchaseMonth;

  public android.widget.TextView tvMonthly;

  public android.widget.TextView tvMonthlyDesc;

  public android.widget.TextView tvPricePerMonth;

  public com.brivaza.global.alledor.util.customview.AnimatedShimmerView animMonthly;

  public androidx.constraintlayout.widget.ConstraintLayout layoutPurchaseWeek;

  public android.widget.TextView tvWeekly;

  public android.widget.TextView tvWeeklyDesc;

  public android.widget.TextView tvPricePerWeek;

  public com.brivaza.global.alledor.util.customview.AnimatedShimmerView animWeekly;

  public android.widget.TextView tvUpgrade;

  public android.widget.TextView tvTerm;

  public android.widget.TextView tvManageSub;

  /**
   * Backed by the id img_cancel, which is slot 22 in the Impl.
   */
  public android.widget.ImageView imgCancel;
  /**
   * Only forwards to ViewDataBinding; the Impl supplies 0 as the observed-field count.
   */
  public ActivityPremiumUsBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }

  @NonNull
  public static ActivityPremiumUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as the no-parent overload below does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_premium_us, attaching it to root only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<ActivityPremiumUsBinding>inflateInternal(inflater, R.layout.activity_premium_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivityPremiumUsBinding>inflateInternal(inflater, R.layout.activity_premium_us, null, false, component);
  }

  public static ActivityPremiumUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_premium_us layout.
    return (ActivityPremiumUsBinding)bind(component, view, R.layout.activity_premium_us);
  }
}
