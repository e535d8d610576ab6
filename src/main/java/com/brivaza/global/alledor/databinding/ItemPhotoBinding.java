/*
 * Typed entry point for the item_photo data-binding layout, exposing four of its views as public
 * fields. The inflate and bind overloads all resolve to ViewDataBinding calls with
 * R.layout.item_photo. The overloads without a component fill in DataBindingUtil's default
 * component first. The view fields are set once in the constructor from arguments the library
 * supplies.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class ItemPhotoBinding extends ViewDataBinding {
  /**
   * Declared without an initializer, so the static block below is where it receives its value.
   */
  public static final int DEFAULT_VALUE;

  public final View backgroundSelect;

  public final AppCompatImageView selectIcon;

  public final AppCompatImageView thumbImage;

  public final TextView demoText;

  static {
    // Runs once when the class is initialised, before any instance or static method can read the
    // field.
    DEFAULT_VALUE = 0;
  }

  public ItemPhotoBinding(DataBindingComponent _bindingComponent,
      View _root, View backgroundSelect, AppCompatImageView selectIcon,
      AppCompatImageView thumbImage, TextView demoText) {
    // 0 local fields: this binding observes no objects, so only explicit invalidation can mark it
    // dirty.
    super((Object) _bindingComponent, _root, 0);
    this.backgroundSelect = backgroundSelect;
    this.selectIcon = selectIcon;
    this.thumbImage = thumbImage;
    this.demoText = demoText;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_photo and returns the binding created for it; attachToRoot is
    // passed through to the inflater.
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, null, false, component);
  }

  public static ItemPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the view to ItemPhotoBinding; a binding of another type
    // fails the cast.
    return (ItemPhotoBinding)bind(component, view, R.layout.item_photo);
  }
}
