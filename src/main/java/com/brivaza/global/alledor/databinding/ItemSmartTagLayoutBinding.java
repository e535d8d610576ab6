/*
 * Typed entry point for the item_smart_tag_layout data-binding layout. It holds no views of its
 * own. It supplies inflate and bind overloads that call ViewDataBinding with this layout's id,
 * defaulting the component through DataBindingUtil where none is given.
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

public abstract class ItemSmartTagLayoutBinding extends ViewDataBinding {
  /**
   * Unlike sibling bindings, the local field count is a parameter here; the implementation passes
   * 0.
   */
  public ItemSmartTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSmartTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, null unless one was set, and defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for item_smart_tag_layout, with attachToRoot passed
    // through to inflation.
    return ViewDataBinding.<ItemSmartTagLayoutBinding>inflateInternal(inflater, R.layout.item_smart_tag_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmartTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSmartTagLayoutBinding>inflateInternal(inflater, R.layout.item_smart_tag_layout, null, false, component);
  }

  public static ItemSmartTagLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartTagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding belongs to another layout type.
    return (ItemSmartTagLayoutBinding)bind(component, view, R.layout.item_smart_tag_layout);
  }
}
