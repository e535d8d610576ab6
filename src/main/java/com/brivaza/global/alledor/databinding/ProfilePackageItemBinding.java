/*
 * Declares the data-binding base for profile_package_item. It holds thirteen view references as
 * public finals and offers inflate and bind factories that all go through ViewDataBinding. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated versions that take one. Those call inflateInternal or the inherited bind with the
 * layout id, and a concrete subclass fills the constructor with the views found in the tree.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class ProfilePackageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgContainer;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final AppCompatImageView img5;

  @NonNull
  public final LinearLayout imageNotReady;

  @NonNull
  public final LinearLayout numberContainer;

  @NonNull
  public final AppCompatTextView numberImage;

  @NonNull
  public final AppCompatTextView profilePack;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final AppCompatTextView timing;

  public ProfilePackageItemBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout bgContainer,
      AppCompatTextView date,
      AppCompatImageView img1,
      AppCompatImageView img2,
      AppCompatImageView img3,
      AppCompatImageView img4,
      AppCompatImageView img5,
      LinearLayout imageNotReady,
      LinearLayout numberContainer,
      AppCompatTextView numberImage,
      AppCompatTextView profilePack,
      FrameLayout progressOverlay,
      AppCompatTextView timing) {
    // The final 0 is the number of observable local fields this binding watches; with none, no
    // field-change listeners are registered.
    super((Object) _bindingComponent, _root, 0);
    this.bgContainer = bgContainer;
    this.date = date;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imageNotReady = imageNotReady;
    this.numberContainer = numberContainer;
    this.numberImage = numberImage;
    this.profilePack = profilePack;
    this.progressOverlay = progressOverlay;
    this.timing = timing;
  }

  @NonNull
  public static ProfilePackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilePackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates profile_package_item and builds the binding mapped to that layout;
    // with attachToRoot true, the view is also added to root.
    return ViewDataBinding.<ProfilePackageItemBinding>inflateInternal(inflater, R.layout.profile_package_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfilePackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilePackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProfilePackageItemBinding>inflateInternal(inflater, R.layout.profile_package_item, null, false, component);
  }

  /**
   * The view must come from profile_package_item; the binding registered for that layout id is
   * built over it.
   */
  public static ProfilePackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfilePackageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on profile_package_item mapping to a ProfilePackageItemBinding subclass;
    // any other result would throw ClassCastException.
    return (ProfilePackageItemBinding)bind(component, view, R.layout.profile_package_item);
  }
}
