/*
 * Holds typed views for R.layout.fragment_image_check_status: a card container and two image
 * views. The constructor fixes no view and forwards the local field count from its caller. The
 * subclass assigns all three fields afterwards. Each static inflate or bind overload reaches the
 * base class with this layout id, and the overloads without a component supply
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

public abstract class FragmentImageCheckStatusBinding extends ViewDataBinding {

  public com.google.android.material.card.MaterialCardView container;

  public android.widget.ImageView srcImage;

  public android.widget.ImageView status;
  public FragmentImageCheckStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentImageCheckStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageCheckStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_image_check_status, attaching to root only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentImageCheckStatusBinding>inflateInternal(inflater, R.layout.fragment_image_check_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageCheckStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageCheckStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the inflated layout unattached, with no parent layout parameters.
    return ViewDataBinding.<FragmentImageCheckStatusBinding>inflateInternal(inflater, R.layout.fragment_image_check_status, null, false, component);
  }

  public static FragmentImageCheckStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageCheckStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.fragment_image_check_status for this cast to match.
    return (FragmentImageCheckStatusBinding)bind(component, view, R.layout.fragment_image_check_status);
  }
}
