/*
 * Holds typed references to the views of the R.layout.footer layout, on top of the data binding
 * ViewDataBinding base class. Every static inflate or bind overload ends in one of two base-class
 * entry points, always passing R.layout.footer. inflateInternal creates new views, and bind wraps
 * views that already exist. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() first. The constructor fixes only buttonContainer, while
 * the other view fields are plain public fields that a subclass assigns after this constructor
 * returns.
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

public abstract class FooterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonContainer;

  public android.widget.TextView textOverButton;

  public androidx.appcompat.widget.AppCompatButton button;

  public android.view.View containerContent;

  public android.widget.TextView privacy;

  public android.widget.TextView termOfUse;

  public FooterBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout buttonContainer) {
    // The third argument, 0, is the number of observed local fields, and this binding observes
    // none.
    super((Object) _bindingComponent, _root, 0);
    this.buttonContainer = buttonContainer;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new views stay
    // detached, as with LayoutInflater.
    return ViewDataBinding.<FooterBinding>inflateInternal(inflater, R.layout.footer, root, attachToRoot, component);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives detached views that get no layout parameters from any parent.
    return ViewDataBinding.<FooterBinding>inflateInternal(inflater, R.layout.footer, null, false, component);
  }

  public static FooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up against R.layout.footer, and the cast assumes view is the
    // root of that layout.
    return (FooterBinding)bind(component, view, R.layout.footer);
  }
}
