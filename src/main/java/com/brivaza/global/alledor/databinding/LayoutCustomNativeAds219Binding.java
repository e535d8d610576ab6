/*
 * Declares the data-binding class for layout_custom_native_ads_219, with one public FrameLayout
 * field named root. The constructor receives the layout's real root separately, as rootView, for
 * the base class. The inflate and bind overloads fill in the default component and defer to
 * ViewDataBinding, keyed by this layout's id.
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

public abstract class LayoutCustomNativeAds219Binding extends ViewDataBinding {
    public final FrameLayout root;

    public LayoutCustomNativeAds219Binding(DataBindingComponent bindingComponent, View rootView, FrameLayout root) {
        // rootView goes to the base class. The zero means no observable fields are tracked.
        super((Object) bindingComponent, rootView, 0);
        this.root = root;
    }

  @NonNull
  public static LayoutCustomNativeAds219Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomNativeAds219Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout and returns the binding generated for it. The view is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutCustomNativeAds219Binding>inflateInternal(inflater, R.layout.layout_custom_native_ads_219, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomNativeAds219Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomNativeAds219Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the result stays detached.
    return ViewDataBinding.<LayoutCustomNativeAds219Binding>inflateInternal(inflater, R.layout.layout_custom_native_ads_219, null, false, component);
  }

  public static LayoutCustomNativeAds219Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomNativeAds219Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds because the lookup uses this layout's
    // id.
    return (LayoutCustomNativeAds219Binding)bind(component, view, R.layout.layout_custom_native_ads_219);
  }
}
