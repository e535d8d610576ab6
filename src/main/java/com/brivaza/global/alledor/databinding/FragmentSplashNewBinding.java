/*
 * Base binding for the splash layout, holding its view fields and static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the fragment_splash_new layout id, and the
 * bind overloads pass that id to the library's bind lookup. The overloads without a component fill
 * in DataBindingUtil's default component.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class FragmentSplashNewBinding extends ViewDataBinding {

  /**
   * Not final. FragmentSplashNewBindingImpl assigns it after construction.
   */
  public android.widget.ProgressBar progressBar;
    public static final int DEFAULT_ID = 0;
    public final FrameLayout frAdsBottom;
    public final FrameLayout layoutProgress;

    public FragmentSplashNewBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, FrameLayout frameLayout2, ProgressBar progressBar) {
        // The 0 tells the base class that this binding observes no fields.
        super((Object) dataBindingComponent, view, 0);
        // The first FrameLayout argument becomes layoutProgress and the second becomes
        // frAdsBottom.
        this.layoutProgress = frameLayout;
        this.frAdsBottom = frameLayout2;
    }

  @NonNull
  public static FragmentSplashNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding created for the layout id.
    return ViewDataBinding.<FragmentSplashNewBinding>inflateInternal(inflater, R.layout.fragment_splash_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentSplashNewBinding>inflateInternal(inflater, R.layout.fragment_splash_new, null, false, component);
  }

  public static FragmentSplashNewBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library lookup for this layout id to this type.
    return (FragmentSplashNewBinding)bind(component, view, R.layout.fragment_splash_new);
  }
}
