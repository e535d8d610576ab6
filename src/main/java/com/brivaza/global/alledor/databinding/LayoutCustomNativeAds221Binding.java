/*
 * Declares the data-binding class for layout_custom_native_ads_221, exposing a FrameLayout named
 * root and the backgroundBottom view. The constructor passes rootView, the layout's actual root,
 * to the base class and keeps the two views. The inflate and bind overloads use the default
 * component when none is supplied and go through ViewDataBinding with this layout's id.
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

public abstract class LayoutCustomNativeAds221Binding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final FrameLayout root;
    public final View backgroundBottom;

    public LayoutCustomNativeAds221Binding(DataBindingComponent bindingComponent, View rootView, FrameLayout root,
            View backgroundBottom) {
        // rootView goes to the base class. The zero means no observable fields are watched.
        super((Object) bindingComponent, rootView, 0);
        this.root = root;
        this.backgroundBottom = backgroundBottom;
    }

  @NonNull
  public static LayoutCustomNativeAds221Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomNativeAds221Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout through inflateInternal, attaching the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<LayoutCustomNativeAds221Binding>inflateInternal(inflater, R.layout.layout_custom_native_ads_221, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomNativeAds221Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomNativeAds221Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach leave the returned root detached.
    return ViewDataBinding.<LayoutCustomNativeAds221Binding>inflateInternal(inflater, R.layout.layout_custom_native_ads_221, null, false, component);
  }

  public static LayoutCustomNativeAds221Binding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomNativeAds221Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup is keyed on this layout's id.
    return (LayoutCustomNativeAds221Binding)bind(component, view, R.layout.layout_custom_native_ads_221);
  }
}
