/*
 * Declares the single banner image of a home banner item and the factories that inflate or bind
 * R.layout.item_banner_home. ivBanner is public and mutable; this class leaves it null and the
 * implementation sets it after the base constructor. The component and local field count are
 * passed straight to the base.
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

public abstract class ItemBannerHomeBinding extends ViewDataBinding {

  /**
   * Null until ItemBannerHomeBindingImpl assigns it from slot 1.
   */
  public android.widget.ImageView ivBanner;

    /**
     * The implementation passes 0, so no observable fields are tracked.
     */
    public ItemBannerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerHomeBinding>inflateInternal(inflater, R.layout.item_banner_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the root comes back detached.
    return ViewDataBinding.<ItemBannerHomeBinding>inflateInternal(inflater, R.layout.item_banner_home, null, false, component);
  }

  public static ItemBannerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static bind(Object, View, int) with R.layout.item_banner_home.
    return (ItemBannerHomeBinding)bind(component, view, R.layout.item_banner_home);
  }
}
