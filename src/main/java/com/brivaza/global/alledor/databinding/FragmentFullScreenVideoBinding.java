/*
 * Holds the single video player view of R.layout.fragment_full_screen_video for the data binding
 * framework. Unlike the other bindings, the constructor takes the local field count from its
 * caller and fixes no view itself, leaving videoViewFullScreen for a subclass to assign. The
 * inflate and bind overloads all pass this layout id to the base class. The ones without a
 * component first look up DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentFullScreenVideoBinding extends ViewDataBinding {

  public com.google.android.exoplayer2.ui.PlayerView videoViewFullScreen;
  public FragmentFullScreenVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // The caller decides how many observable local fields the base class tracks, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_full_screen_video, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentFullScreenVideoBinding>inflateInternal(inflater, R.layout.fragment_full_screen_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the player layout is returned unattached.
    return ViewDataBinding.<FragmentFullScreenVideoBinding>inflateInternal(inflater, R.layout.fragment_full_screen_video, null, false, component);
  }

  public static FragmentFullScreenVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullScreenVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches view against R.layout.fragment_full_screen_video before this cast.
    return (FragmentFullScreenVideoBinding)bind(component, view, R.layout.fragment_full_screen_video);
  }
}
