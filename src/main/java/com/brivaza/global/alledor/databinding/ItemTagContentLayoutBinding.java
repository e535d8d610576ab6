/*
 * Typed entry point for the item_tag_content_layout data-binding layout. It declares no view
 * fields. Its inflate and bind overloads call ViewDataBinding with this layout's id, filling in
 * DataBindingUtil's default component where none is passed.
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

public abstract class ItemTagContentLayoutBinding extends ViewDataBinding {
  /**
   * The local field count is passed in by the subclass, which uses 0.
   */
  public ItemTagContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTagContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding the library creates for this layout id; attachToRoot is
    // passed through to the inflater.
    return ViewDataBinding.<ItemTagContentLayoutBinding>inflateInternal(inflater, R.layout.item_tag_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTagContentLayoutBinding>inflateInternal(inflater, R.layout.item_tag_content_layout, null, false, component);
  }

  public static ItemTagContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another type.
    return (ItemTagContentLayoutBinding)bind(component, view, R.layout.item_tag_content_layout);
  }
}
