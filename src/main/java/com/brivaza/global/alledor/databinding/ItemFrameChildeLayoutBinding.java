/*
 * Provides a data binding type for item_frame_childe_layout that exposes only the root and
 * declares no view fields. Its factories either inflate the layout through inflateInternal or wrap
 * an existing view through the inherited bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemFrameChildeLayoutBinding extends ViewDataBinding {

    /**
     * The component and localFieldCount go to the base unchanged.
     */
    public ItemFrameChildeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static ItemFrameChildeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrameChildeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the new view is
    // added to it.
    return ViewDataBinding.<ItemFrameChildeLayoutBinding>inflateInternal(inflater, R.layout.item_frame_childe_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFrameChildeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrameChildeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the root comes back detached.
    return ViewDataBinding.<ItemFrameChildeLayoutBinding>inflateInternal(inflater, R.layout.item_frame_childe_layout, null, false, component);
  }

  public static ItemFrameChildeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrameChildeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static bind(Object, View, int), which builds the binding for
    // R.layout.item_frame_childe_layout from the view.
    return (ItemFrameChildeLayoutBinding)bind(component, view, R.layout.item_frame_childe_layout);
  }
}
