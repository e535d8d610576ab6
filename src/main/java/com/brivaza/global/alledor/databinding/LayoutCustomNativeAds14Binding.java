/*
 * Binds layout_custom_native_ads_14 and exposes its ad FrameLayout. Each inflate and bind overload
 * hands the layout id to ViewDataBinding, which builds the concrete binding. The non-deprecated
 * overloads supply DataBindingUtil's default component, and the deprecated ones take the component
 * as a plain Object.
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

public abstract class LayoutCustomNativeAds14Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  public LayoutCustomNativeAds14Binding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adFrame) {
    // The third argument is the number of observable local fields the binding tracks. It is zero
    // here, so no observables are registered.
    super((Object) _bindingComponent, _root, 0);
    this.adFrame = adFrame;
  }

  @NonNull
  public static LayoutCustomNativeAds14Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomNativeAds14Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding mapped to it. root may be
    // null only when attachToRoot is false.
    return ViewDataBinding.<LayoutCustomNativeAds14Binding>inflateInternal(inflater, R.layout.layout_custom_native_ads_14, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomNativeAds14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomNativeAds14Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root gets no layout params from a container, and it is not attached
    // anywhere.
    return ViewDataBinding.<LayoutCustomNativeAds14Binding>inflateInternal(inflater, R.layout.layout_custom_native_ads_14, null, false, component);
  }

  public static LayoutCustomNativeAds14Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomNativeAds14Binding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding from the layout id. The view must come
    // from this layout for the cast to hold.
    return (LayoutCustomNativeAds14Binding)bind(component, view, R.layout.layout_custom_native_ads_14);
  }
}
