/*
 * Declares the header's back button, title, right-hand text and right-hand button, plus factories
 * that inflate or bind R.layout.header through the data binding runtime. None of the view fields
 * is final; the implementation sets all four after the base constructor. The base constructor
 * receives the component as a plain Object and the local field count from the caller.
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

public abstract class HeaderBinding extends ViewDataBinding {

  /**
   * Public and mutable; null until HeaderBindingImpl assigns it from slot 1.
   */
  public androidx.appcompat.widget.AppCompatImageView imgBack;

  public android.widget.TextView title;

  public android.widget.TextView rightText;

  public androidx.appcompat.widget.AppCompatImageView rightBtn;

    /**
     * HeaderBindingImpl passes 0 here; a nonzero value would make the base track that many
     * observable fields.
     */
    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the root comes back detached for the caller to place.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, null, false, component);
  }

  public static HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static bind(Object, View, int) with R.layout.header.
    return (HeaderBinding)bind(component, view, R.layout.header);
  }
}
