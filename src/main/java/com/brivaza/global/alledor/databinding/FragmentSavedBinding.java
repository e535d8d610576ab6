/*
 * Declares the typed views of the saved-screen layout for the data binding library, as an abstract
 * ViewDataBinding subclass. Every inflate and bind overload funnels into the library's
 * inflateInternal or bind, using the fragment_saved layout id and a binding component. The
 * non-deprecated overloads supply DataBindingUtil's default component, and the deprecated ones let
 * a caller pass one. The concrete subclass supplies the views through the protected constructor.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data-binding base for fragment_saved. Its fields are the views its Impl hands up, named after their ids.
 */
public abstract class FragmentSavedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ShapeableImageView ic;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat llFace;

  @NonNull
  public final LinearLayoutCompat llInsta;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayoutCompat llTiktok;

  /**
   * The third argument to super is the library's count of observed local fields; zero means no
   * observable variables are tracked for this layout.
   */
  protected FragmentSavedBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer,
      ShapeableImageView ic,
      AppCompatImageView imgBack,
      LinearLayoutCompat llFace,
      LinearLayoutCompat llInsta,
      LinearLayoutCompat llShare,
      LinearLayoutCompat llTiktok) {
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.ic = ic;
    this.imgBack = imgBack;
    this.llFace = llFace;
    this.llInsta = llInsta;
    this.llShare = llShare;
    this.llTiktok = llTiktok;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the component-taking overload, so both share
    // one inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_saved against root with the given attach flag and returns
    // the binding typed as this class.
    return ViewDataBinding.<FragmentSavedBinding>inflateInternal(inflater, R.layout.fragment_saved, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates unattached with no parent, so the root takes no container layout params.
    return ViewDataBinding.<FragmentSavedBinding>inflateInternal(inflater, R.layout.fragment_saved, null, false, component);
  }

  public static FragmentSavedBinding bind(@NonNull View view) {
    // Binding an existing view uses the same default component as the inflate paths.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind keys on the fragment_saved layout id; the cast assumes the returned
    // binding is of this type.
    return (FragmentSavedBinding)bind(component, view, R.layout.fragment_saved);
  }
}
