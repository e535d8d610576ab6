/*
 * Declares the binding for R.layout.dialog_bottom_quality as an abstract ViewDataBinding holding
 * two nested bindings, one per included quality layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the nested bindings through
 * the constructor.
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

public abstract class DialogBottomQualityBinding extends ViewDataBinding {
  @NonNull
  public final LayoutQualityHighBinding qualityHigh;

  @NonNull
  public final LayoutQualityNormalBinding qualityNormal;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable local fields it
   * tracks for this binding.
   */
  public DialogBottomQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutQualityHighBinding qualityHigh, LayoutQualityNormalBinding qualityNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qualityHigh = qualityHigh;
    this.qualityNormal = qualityNormal;
  }

  @NonNull
  public static DialogBottomQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes beside it, this leaves both the parent and the attach
    // decision to inflateInternal.
    return ViewDataBinding.<DialogBottomQualityBinding>inflateInternal(inflater, R.layout.dialog_bottom_quality, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomQualityBinding>inflateInternal(inflater, R.layout.dialog_bottom_quality, null, false, component);
  }

  public static DialogBottomQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create, and the cast assumes the view came from
    // dialog_bottom_quality.
    return (DialogBottomQualityBinding)bind(component, view, R.layout.dialog_bottom_quality);
  }
}
