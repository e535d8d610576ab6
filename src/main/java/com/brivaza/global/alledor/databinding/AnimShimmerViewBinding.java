/*
 * Declares the binding for anim_shimmer_view, keeping the ConstraintLayout root as rootLayout and
 * supplying inflate and bind factories. The constructor also takes the two shimmer ImageViews, and
 * a subclass must pass them in the order rootLayout, shimSingle, shimTriple. Inflate calls end in
 * inflateInternal with R.layout.anim_shimmer_view, and bind reaches the library with the same id.
 * DataBindingUtil's default component is used unless one is passed.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class AnimShimmerViewBinding extends ViewDataBinding {
    /**
     * Matches the 0 given to the superclass: there are no observable fields.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public final ConstraintLayout rootLayout;

    public AnimShimmerViewBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout rootLayout, ImageView shimSingle, ImageView shimTriple
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

  @NonNull
  public static AnimShimmerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the result to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnimShimmerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnimShimmerViewBinding>inflateInternal(inflater, R.layout.anim_shimmer_view, root, attachToRoot, component);
  }

  @NonNull
  public static AnimShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnimShimmerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching, the same as the three-argument form with those values.
    return ViewDataBinding.<AnimShimmerViewBinding>inflateInternal(inflater, R.layout.anim_shimmer_view, null, false, component);
  }

  public static AnimShimmerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimShimmerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the layout id to a binding class, and this cast needs that class to extend
    // this one.
    return (AnimShimmerViewBinding)bind(component, view, R.layout.anim_shimmer_view);
  }
}
