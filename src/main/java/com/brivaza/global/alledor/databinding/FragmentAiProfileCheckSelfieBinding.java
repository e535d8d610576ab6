/*
 * Declares the typed handle for the fragment_ai_profile_check_selfie layout. It exposes two
 * RecyclerViews, a ScrollView, a container with its title, and the bindings of the header and
 * footer layouts it includes. Included layouts appear as their own binding types rather than as
 * views, so callers reach their views through layoutHeader and layoutFooter. The static factories
 * inflate that layout or bind an already inflated view, and all of them funnel into the
 * ViewDataBinding helpers with the same layout id; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivaza.global.alledor.R;

public abstract class FragmentAiProfileCheckSelfieBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView badSuccess;

  @NonNull
  public final FooterBinding layoutFooter;

  @NonNull
  public final HeaderBinding layoutHeader;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final RecyclerView successPictures;

  @NonNull
  public final LinearLayoutCompat unsuccessContainer;

  @NonNull
  public final AppCompatTextView unsuccessTitle;

  /**
   * Called by the concrete subclass with every reference already cast. The local field count tells
   * ViewDataBinding how many child bindings it will track; for this layout that is the two
   * included bindings.
   */
  public FragmentAiProfileCheckSelfieBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView badSuccess, FooterBinding layoutFooter,
      HeaderBinding layoutHeader, ScrollView scrollview, RecyclerView successPictures,
      LinearLayoutCompat unsuccessContainer, AppCompatTextView unsuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badSuccess = badSuccess;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.scrollview = scrollview;
    this.successPictures = successPictures;
    this.unsuccessContainer = unsuccessContainer;
    this.unsuccessTitle = unsuccessTitle;
  }

  @NonNull
  public static FragmentAiProfileCheckSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiProfileCheckSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiProfileCheckSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library uses the layout resource id to choose the concrete subclass. Both deprecated
    // overloads accept an explicit component, which is passed on to any binding adapters.
    return ViewDataBinding.<FragmentAiProfileCheckSelfieBinding>inflateInternal(inflater, R.layout.fragment_ai_profile_check_selfie, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiProfileCheckSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiProfileCheckSelfieBinding>inflateInternal(inflater, R.layout.fragment_ai_profile_check_selfie, null, false, component);
  }

  public static FragmentAiProfileCheckSelfieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiProfileCheckSelfieBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAiProfileCheckSelfieBinding)bind(component, view, R.layout.fragment_ai_profile_check_selfie);
  }
}
