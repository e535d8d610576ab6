/*
 * Holds typed references to the views of R.layout.fragment_home_new for the data binding base
 * class. Every inflate and bind overload forwards to inflateInternal or the base bind with that
 * layout id. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 * adContainer is final and arrives through the constructor. The loading view, setting and premium
 * icons, the two text views and the two RecyclerViews are public fields that a subclass fills
 * after super returns, so they are null during this constructor.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  public android.view.View llLoading;

  public android.widget.ImageView ivSetting;

  public androidx.appcompat.widget.AppCompatImageView ivPremium;

  public android.widget.TextView tvAlleDor;

  public androidx.recyclerview.widget.RecyclerView rcvBanner;

  public android.widget.TextView tvGetInspired;

  public androidx.recyclerview.widget.RecyclerView rcvInspried;

  public FragmentHomeNewBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adContainer) {
    // 0 observed local fields: nothing in this layout is watched for changes.
    super((Object) _bindingComponent, _root, 0);
    this.adContainer = adContainer;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates the home layout under root, adding it as a child only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the home layout with no parent, so it carries no container layout parameters.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which is looked up against R.layout.fragment_home_new for the
    // given view.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
