/*
 * Declares a binding for animated_image_view that has no view fields and leaves the observable
 * field count to its subclass's constructor. The inflate overloads end in inflateInternal with
 * R.layout.animated_image_view, and bind passes the same id to the library. Overloads without a
 * component use DataBindingUtil's default one.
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

public abstract class AnimatedImageViewBinding extends ViewDataBinding {

    public AnimatedImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Forwards the count unchanged; the subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static AnimatedImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnimatedImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnimatedImageViewBinding>inflateInternal(inflater, R.layout.animated_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static AnimatedImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnimatedImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller places getRoot() itself.
    return ViewDataBinding.<AnimatedImageViewBinding>inflateInternal(inflater, R.layout.animated_image_view, null, false, component);
  }

  public static AnimatedImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimatedImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be this layout's root so the id lookup yields this class.
    return (AnimatedImageViewBinding)bind(component, view, R.layout.animated_image_view);
  }
}
