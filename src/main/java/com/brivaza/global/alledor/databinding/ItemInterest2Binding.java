/*
 * Offers inflate and bind entry points for item_interest_2 without declaring any view fields;
 * callers reach the root through the base class. The constructor forwards the component, root and
 * local field count unchanged. Inflate overloads use the default component when none is given and
 * end in inflateInternal with this layout id. bind returns the binding for an existing view of
 * that layout.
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

public abstract class ItemInterest2Binding extends ViewDataBinding {
    /**
     * Unlike the other bindings here, the field count is a parameter; the subclass passes 0.
     */
    public ItemInterest2Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static ItemInterest2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterest2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterest2Binding>inflateInternal(inflater, R.layout.item_interest_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterest2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's XML layout params are not applied.
    return ViewDataBinding.<ItemInterest2Binding>inflateInternal(inflater, R.layout.item_interest_2, null, false, component);
  }

  public static ItemInterest2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterest2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInterest2Binding)bind(component, view, R.layout.item_interest_2);
  }
}
