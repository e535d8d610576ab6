/*
 * Exposes the views of the activity_premium layout as typed final fields on an abstract
 * data-binding base, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. The overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those overloads
 * hand R.layout.activity_premium to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * concrete subclass passes the found views into the protected constructor, so every field is set
 * once there and never reassigned.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

/**
 * Data-binding base for activity_premium. Its fields are the views its Impl hands up, named after their ids.
 */
public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imvToggleIAP;

  @NonNull
  public final ConstraintLayout layoutPurchaseMonth;

  @NonNull
  public final ConstraintLayout layoutPurchaseYear;

  @NonNull
  public final ConstraintLayout layoutToggle;

  @NonNull
  public final TextView tv3DayFree;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvManageSub;

  @NonNull
  public final TextView tvPricePerWeek;

  @NonNull
  public final TextView tvPricePerYear;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final TextView tvYearly;

  @NonNull
  public final TextView tvYearlyPerWeekly;

  @NonNull
  public final CardView vdHolder;

  /**
   * Subclasses call this with views already located in the inflated hierarchy. _localFieldCount
   * goes unchanged to the ViewDataBinding base, which uses it to size the array of observers it
   * keeps for observable fields.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancel,
      ImageView imvToggleIAP,
      ConstraintLayout layoutPurchaseMonth,
      ConstraintLayout layoutPurchaseYear,
      ConstraintLayout layoutToggle,
      TextView tv3DayFree,
      TextView tvContinue,
      TextView tvManageSub,
      TextView tvPricePerWeek,
      TextView tvPricePerYear,
      TextView tvTerm,
      TextView tvUpgrade,
      TextView tvWeekly,
      TextView tvYearly,
      TextView tvYearlyPerWeekly,
      CardView vdHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imvToggleIAP = imvToggleIAP;
    this.layoutPurchaseMonth = layoutPurchaseMonth;
    this.layoutPurchaseYear = layoutPurchaseYear;
    this.layoutToggle = layoutToggle;
    this.tv3DayFree = tv3DayFree;
    this.tvContinue = tvContinue;
    this.tvManageSub = tvManageSub;
    this.tvPricePerWeek = tvPricePerWeek;
    this.tvPricePerYear = tvPricePerYear;
    this.tvTerm = tvTerm;
    this.tvUpgrade = tvUpgrade;
    this.tvWeekly = tvWeekly;
    this.tvYearly = tvYearly;
    this.tvYearlyPerWeekly = tvYearlyPerWeekly;
    this.vdHolder = vdHolder;
  }

  /**
   * Inflates activity_premium using root for layout parameters. With attachToRoot false, the
   * returned root is not added to root, and the caller must add it.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component passed here reaches inflateInternal as is, so the binding is built with whatever
   * component object the caller or the default supplies.
   */
  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root has no parent and no layout
   * params from one until a caller adds it to a container.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  /**
   * Attaches a binding to a view that already exists instead of inflating a new one, using the
   * default component.
   */
  public static ActivityPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns the base type, so the result is cast; the layout id passed
   * alongside tells the base which layout the view is expected to come from.
   */
  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
