/*
 * Exposes the ConstraintLayout root of item_interest as rootLayout, plus a mutable tvTitle text
 * view. The constructor stores rootLayout; tvTitle stays null until a subclass sets it. Inflate
 * overloads take the default component when none is given and end in inflateInternal with this
 * layout id. bind returns the binding for an already inflated view.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class ItemInterestBinding extends ViewDataBinding {
  /**
   * This is the same view as the binding's root; the subclass passes slot 0 here.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Not final; it is filled from slot 1 after this class's constructor finishes.
   */
  public android.widget.TextView tvTitle;

  public ItemInterestBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    // Zero observed fields.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterestBinding>inflateInternal(inflater, R.layout.item_interest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned unattached and its XML layout params are
    // dropped.
    return ViewDataBinding.<ItemInterestBinding>inflateInternal(inflater, R.layout.item_interest, null, false, component);
  }

  public static ItemInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInterestBinding)bind(component, view, R.layout.item_interest);
  }
}
