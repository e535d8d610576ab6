/*
 * Declares a binding for dialog_exit_page that has no view fields and lets subclasses pass their
 * own observable field count. The inflate overloads end in inflateInternal with
 * R.layout.dialog_exit_page, and bind hands the same id to the library. When no component is
 * passed, DataBindingUtil's default one is used.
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

public abstract class DialogExitPageBinding extends ViewDataBinding {

    public DialogExitPageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Forwards the field count to the superclass unchanged.
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static DialogExitPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The result is added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExitPageBinding>inflateInternal(inflater, R.layout.dialog_exit_page, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached.
    return ViewDataBinding.<DialogExitPageBinding>inflateInternal(inflater, R.layout.dialog_exit_page, null, false, component);
  }

  public static DialogExitPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout so the lookup by layout id yields this type.
    return (DialogExitPageBinding)bind(component, view, R.layout.dialog_exit_page);
  }
}
