/*
 * Gives typed access to the importing-images dialog layout through static inflate and bind
 * methods. The binding has no view fields of its own, only the root held by ViewDataBinding.
 * Overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those call ViewDataBinding with R.layout.dialog_importing_images.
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

public abstract class DialogImportingImagesBinding extends ViewDataBinding {

    /**
     * The subclass passes its count of observed fields, which is 0 in the implementation here.
     */
    public DialogImportingImagesBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

  @NonNull
  public static DialogImportingImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot chooses whether the new view is added to root or only gets layout params from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImportingImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding is the one registered for dialog_importing_images, which is why the
    // cast type matches.
    return ViewDataBinding.<DialogImportingImagesBinding>inflateInternal(inflater, R.layout.dialog_importing_images, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImportingImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImportingImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root gets no container layout params and stays detached.
    return ViewDataBinding.<DialogImportingImagesBinding>inflateInternal(inflater, R.layout.dialog_importing_images, null, false, component);
  }

  /**
   * view must be the root of an inflated dialog_importing_images layout.
   */
  public static DialogImportingImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImportingImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImportingImagesBinding)bind(component, view, R.layout.dialog_importing_images);
  }
}
