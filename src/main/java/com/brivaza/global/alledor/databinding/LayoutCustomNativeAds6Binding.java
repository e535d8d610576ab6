/*
 * Typed data binding for layout_custom_native_ads_6 that exposes one FrameLayout, rootLayout. Each
 * inflate overload reaches inflateInternal with this layout id, and each bind overload reaches the
 * library's bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). LayoutCustomNativeAds6BindingImpl in this package extends
 * the class and supplies the view for rootLayout.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class LayoutCustomNativeAds6Binding extends ViewDataBinding {
  /**
   * The Impl passes slot 9, filled from ad_options_view.
   */
  public final FrameLayout rootLayout;

  public LayoutCustomNativeAds6Binding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout rootLayout) {
    // No local observable fields, hence the 0.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LayoutCustomNativeAds6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is forwarded unchanged; when it is true, the inflater adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomNativeAds6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomNativeAds6Binding>inflateInternal(inflater, R.layout.layout_custom_native_ads_6, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomNativeAds6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomNativeAds6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomNativeAds6Binding>inflateInternal(inflater, R.layout.layout_custom_native_ads_6, null, false, component);
  }

  public static LayoutCustomNativeAds6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomNativeAds6Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomNativeAds6Binding)bind(component, view, R.layout.layout_custom_native_ads_6);
  }
}
