/*
 * Declares the splash layout's binding type, exposing its FragmentContainerView and providing
 * inflate and bind entry points. Every inflate overload ends in inflateInternal with
 * R.layout.activity_splash, and both bind overloads pass that same id to the library, so the
 * library's layout mapping picks the concrete subclass. The overloads without a component argument
 * fill in DataBindingUtil's default component.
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
import androidx.fragment.app.FragmentContainerView;

import com.brivaza.global.alledor.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * Zero observable fields, matching the 0 passed to the superclass below.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public final FragmentContainerView fragmentContainer;

    public ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root
        , FragmentContainerView fragmentContainer
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.fragmentContainer = fragmentContainer;
    }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; when root is null there is
    // nothing to attach to and no parent layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to an ActivitySplashBinding subclass, so view
    // should be the root of an inflated activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
