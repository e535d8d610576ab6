/*
 * Exposes the views of the activity_select_photo layout as typed final fields on an abstract
 * data-binding base, with static factories that inflate the layout or bind to an existing view.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_select_photo. A concrete subclass supplies the views to the protected
 * constructor, and each field is assigned there exactly once.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivaza.global.alledor.R;

/**
 * Data-binding base for activity_select_photo. Its fields are the views its Impl hands up, named after their ids.
 */
public abstract class ActivitySelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final LinearLayoutCompat btPickFolder;

  @NonNull
  public final FrameLayout frBannerAds;

  @NonNull
  public final FrameLayout frFolder;

  @NonNull
  public final FrameLayout frNativeAd;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat viewEmpty;

  /**
   * Unlike a constructor that receives a field count, this one always passes 0 to the base, so
   * ViewDataBinding allocates no observer slots for observable fields in this layout.
   */
  protected ActivitySelectPhotoBinding(Object _bindingComponent, View _root,
      AppCompatImageView btBack,
      LinearLayoutCompat btPickFolder,
      FrameLayout frBannerAds,
      FrameLayout frFolder,
      FrameLayout frNativeAd,
      LinearLayout llNext,
      RecyclerView rvFolder,
      RecyclerView rvMedia,
      AppCompatTextView tvTitle,
      LinearLayoutCompat viewEmpty) {
    super(_bindingComponent, _root, 0);
    this.btBack = btBack;
    this.btPickFolder = btPickFolder;
    this.frBannerAds = frBannerAds;
    this.frFolder = frFolder;
    this.frNativeAd = frNativeAd;
    this.llNext = llNext;
    this.rvFolder = rvFolder;
    this.rvMedia = rvMedia;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Uses root only for layout parameters unless attachToRoot is true; the default component comes
   * from DataBindingUtil at call time, so a component set later changes what newer bindings
   * receive.
   */
  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, differing only in the parent, attach flag and component they
    // forward with the fixed layout id.
    return ViewDataBinding.<ActivitySelectPhotoBinding>inflateInternal(inflater, R.layout.activity_select_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the root view goes
    // and must add it before it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPhotoBinding>inflateInternal(inflater, R.layout.activity_select_photo, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_select_photo without inflating again; it
   * forwards to the two-argument form with the default component.
   */
  public static ActivitySelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a ViewDataBinding, so the result is cast to this class before it is
    // returned.
    return (ActivitySelectPhotoBinding)bind(component, view, R.layout.activity_select_photo);
  }
}
