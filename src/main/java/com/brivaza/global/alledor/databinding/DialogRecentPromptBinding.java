/*
 * Supplies static inflate and bind methods for the recent-prompt dialog layout, returning a
 * binding that has no view fields. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones. Those delegate to ViewDataBinding with
 * R.layout.dialog_recent_prompt and cast the result.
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

public abstract class DialogRecentPromptBinding extends ViewDataBinding {

    /**
     * Forwards the observed-field count, which the implementation sets to 0.
     */
    public DialogRecentPromptBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

  @NonNull
  public static DialogRecentPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot controls whether the inflated root is added to root or only gets layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecentPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The binding returned for dialog_recent_prompt is of this type, so the generic type argument
    // is accurate.
    return ViewDataBinding.<DialogRecentPromptBinding>inflateInternal(inflater, R.layout.dialog_recent_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecentPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecentPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attach is false, so the root stays detached.
    return ViewDataBinding.<DialogRecentPromptBinding>inflateInternal(inflater, R.layout.dialog_recent_prompt, null, false, component);
  }

  /**
   * view must be the root of a dialog_recent_prompt layout.
   */
  public static DialogRecentPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecentPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRecentPromptBinding)bind(component, view, R.layout.dialog_recent_prompt);
  }
}
