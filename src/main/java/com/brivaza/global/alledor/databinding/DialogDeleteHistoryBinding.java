/*
 * Declares the binding for the delete-history dialog, exposing two divider views, firstDivider and
 * secondDivider. The inflate overloads go to inflateInternal with R.layout.dialog_delete_history,
 * and bind passes the same id to the library. DataBindingUtil's default component is used when
 * none is given, and the subclass supplies the dividers from the view tree.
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

public abstract class DialogDeleteHistoryBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so the divider can be any widget in the layout.
     */
    public final View firstDivider;
    public final View secondDivider;

    public DialogDeleteHistoryBinding(DataBindingComponent _bindingComponent, View _root
        , View firstDivider, View secondDivider
    ) {
        // 0 observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

  @NonNull
  public static DialogDeleteHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the result to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteHistoryBinding>inflateInternal(inflater, R.layout.dialog_delete_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<DialogDeleteHistoryBinding>inflateInternal(inflater, R.layout.dialog_delete_history, null, false, component);
  }

  public static DialogDeleteHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be this layout's root for the cast to hold.
    return (DialogDeleteHistoryBinding)bind(component, view, R.layout.dialog_delete_history);
  }
}
