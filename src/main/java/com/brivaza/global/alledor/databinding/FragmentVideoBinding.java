/*
 * Declares the data-binding holder for fragment_video. Every inflate and bind call here goes
 * through ViewDataBinding, with either an explicit binding component or DataBindingUtil's default
 * one. The constructor sets only adsContainer. The other view fields are plain mutable fields that
 * this class never assigns, so reading them straight after construction yields null.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

/**
 * Data-binding base for fragment_video. Its fields are the views its Impl hands up, named after their ids.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsContainer;

  public android.view.View aiVideoBack;

  public androidx.appcompat.widget.AppCompatImageView question;

  public android.view.View tutorialPrompt;

  public androidx.core.widget.NestedScrollView layoutMain;

  public androidx.appcompat.widget.AppCompatImageView imgRemovePrompt;

  public androidx.appcompat.widget.AppCompatEditText edtPrompt;

  public androidx.appcompat.widget.AppCompatTextView tvNumberChar;

  public android.widget.ImageView imgFlagReport;

  public androidx.recyclerview.widget.RecyclerView recyclerSuggest;

  public android.view.View tutorialTotalOfFrames;

  public android.view.View layoutChooseFrame;

  public android.widget.TextView tvChooseNumber;

  public android.widget.ImageView imgArrow;

  public androidx.recyclerview.widget.RecyclerView recyclerChooseNumber;

  public android.view.View tutorialTotalOfTimes;

  public android.view.View edtChooseTime;

  public android.widget.TextView tvValidateMessage;

  public androidx.appcompat.widget.LinearLayoutCompat tvCreate;

  public androidx.appcompat.widget.AppCompatTextView tvGenerate;

  public androidx.appcompat.widget.AppCompatImageView ivIconAds;

  protected FragmentVideoBinding(Object _bindingComponent, View _root,
      FrameLayout adsContainer) {
    // The 0 tells ViewDataBinding that this binding has no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.adsContainer = adsContainer;
  }

  /**
   * Passes attachToRoot straight to inflateInternal and supplies the default component.
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  /**
   * Uses the default component; the work is done in the two-argument overload.
   */
  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view, and the result is cast
    // to this base type.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
