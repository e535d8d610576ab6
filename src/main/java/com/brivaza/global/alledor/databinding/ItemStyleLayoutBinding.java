/*
 * Typed entry point for the item_style_layout data-binding layout, holding a single view field.
 * All inflate and bind overloads route to ViewDataBinding with R.layout.item_style_layout. Those
 * without a component use DataBindingUtil's default component.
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

public abstract class ItemStyleLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the implementation picks out of the mapped array.
   */
  public final View styleCard;

  public ItemStyleLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, View styleCard) {
    // A local field count of 0 means no observable objects are tracked for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.styleCard = styleCard;
  }

  @NonNull
  public static ItemStyleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_style_layout and returns the binding created for it;
    // attachToRoot is passed through.
    return ViewDataBinding.<ItemStyleLayoutBinding>inflateInternal(inflater, R.layout.item_style_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStyleLayoutBinding>inflateInternal(inflater, R.layout.item_style_layout, null, false, component);
  }

  public static ItemStyleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view belongs to a binding of another type.
    return (ItemStyleLayoutBinding)bind(component, view, R.layout.item_style_layout);
  }
}
