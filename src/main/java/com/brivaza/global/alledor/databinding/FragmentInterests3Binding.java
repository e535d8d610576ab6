/*
 * Holds typed references to the views of fragment_interests_3: a title, a next button, a blur
 * image, an ads container and six numbered groups, each made of a layoutN, an imvN and a tvN. The
 * inflate overloads and the bind overloads both reach ViewDataBinding. There, the concrete
 * subclass is created and every view is handed to the constructor, so callers read fields instead
 * of searching by id. Overloads without a component use the default from DataBindingUtil.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

/**
 * The plain overloads call the deprecated ones that take a component, so the warning is silenced
 * for the class.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentInterests3Binding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final AppCompatImageView btnNext;

  /**
   * imv1 through imv6, layout1 through layout6 and tv1 through tv6 share their numbers, so code
   * that walks one group can pick the matching view in each set by the same index.
   */
  @NonNull
  public final AppCompatImageView imv1;

  @NonNull
  public final AppCompatImageView imv2;

  @NonNull
  public final AppCompatImageView imv3;

  @NonNull
  public final AppCompatImageView imv4;

  @NonNull
  public final AppCompatImageView imv5;

  @NonNull
  public final AppCompatImageView imv6;

  @NonNull
  public final AppCompatImageView imvBlur;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final ConstraintLayout layout6;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters arrive grouped by type and then by number, and each is stored in the field of the
   * same name. _localFieldCount goes to ViewDataBinding as the count of observed fields.
   */
  public FragmentInterests3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsContainer, AppCompatImageView btnNext, AppCompatImageView imv1,
      AppCompatImageView imv2, AppCompatImageView imv3, AppCompatImageView imv4,
      AppCompatImageView imv5, AppCompatImageView imv6, AppCompatImageView imvBlur,
      ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3,
      ConstraintLayout layout4, ConstraintLayout layout5, ConstraintLayout layout6,
      AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tv3, AppCompatTextView tv4,
      AppCompatTextView tv5, AppCompatTextView tv6, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.btnNext = btnNext;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imv3 = imv3;
    this.imv4 = imv4;
    this.imv5 = imv5;
    this.imv6 = imv6;
    this.imvBlur = imvBlur;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentInterests3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot false, root only shapes the layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInterests3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterests3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_interests_3 and returns the binding built for it,
    // typed as this class.
    return ViewDataBinding.<FragmentInterests3Binding>inflateInternal(inflater, R.layout.fragment_interests_3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInterests3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attaching mean no container is involved at all.
    return ViewDataBinding.<FragmentInterests3Binding>inflateInternal(inflater, R.layout.fragment_interests_3, null, false, component);
  }

  public static FragmentInterests3Binding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterests3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from fragment_interests_3.
    return (FragmentInterests3Binding)bind(component, view, R.layout.fragment_interests_3);
  }
}
