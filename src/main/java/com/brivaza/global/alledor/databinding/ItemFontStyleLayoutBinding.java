/*
 * Declares the data-binding class for item_font_style_layout, exposing one view, ivPremium, as a
 * public field. Its inflate and bind overloads use the default component when none is given and
 * let ViewDataBinding build the generated subclass from the layout id.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class ItemFontStyleLayoutBinding extends ViewDataBinding {
    public final View ivPremium;

    public ItemFontStyleLayoutBinding(DataBindingComponent bindingComponent, View root, View ivPremium) {
        // Zero observable local fields are declared for this layout.
        super((Object) bindingComponent, root, 0);
        this.ivPremium = ivPremium;
    }

  @NonNull
  public static ItemFontStyleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontStyleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil and attaches the view to root only if attachToRoot is set.
    return ViewDataBinding.<ItemFontStyleLayoutBinding>inflateInternal(inflater, R.layout.item_font_style_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFontStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontStyleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the item comes back detached for the caller to add.
    return ViewDataBinding.<ItemFontStyleLayoutBinding>inflateInternal(inflater, R.layout.item_font_style_layout, null, false, component);
  }

  public static ItemFontStyleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontStyleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an inflated item view. The cast holds because the lookup is keyed on this layout's id.
    return (ItemFontStyleLayoutBinding)bind(component, view, R.layout.item_font_style_layout);
  }
}
