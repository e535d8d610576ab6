/*
 * Abstract binding for fragment_slide_image whose two view fields are public and mutable, and are
 * left unset by its own constructor. FragmentSlideImageBindingImpl fills them after calling super.
 * The inflate and bind overloads reach ViewDataBinding's inflateInternal or bind with this layout
 * id, and the shorter overloads supply the default component.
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

public abstract class FragmentSlideImageBinding extends ViewDataBinding {

  /**
   * Null until a subclass assigns it. It is not final, so any holder of the binding can reassign
   * it.
   */
  public com.google.android.material.card.MaterialCardView cardviewPreviewHome;

  public androidx.appcompat.widget.AppCompatImageView imgSlideHome;

    /**
     * Takes the local field count as a parameter instead of fixing it, so the subclass decides the
     * count; FragmentSlideImageBindingImpl passes 0.
     */
    public FragmentSlideImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static FragmentSlideImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideImageBinding>inflateInternal(inflater, R.layout.fragment_slide_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlideImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<FragmentSlideImageBinding>inflateInternal(inflater, R.layout.fragment_slide_image, null, false, component);
  }

  public static FragmentSlideImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlideImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for fragment_slide_image is this type; otherwise it
    // throws ClassCastException.
    return (FragmentSlideImageBinding)bind(component, view, R.layout.fragment_slide_image);
  }
}
