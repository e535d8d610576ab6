/*
 * Gives typed access to the views of the fragment_slide_image_profile_pack layout. These are a
 * ViewPager2 image slider with a DotsIndicator and a current-number text, a button row with share
 * and save, the included header binding and a progress overlay. Static inflate and bind overloads
 * route to ViewDataBinding with R.layout.fragment_slide_image_profile_pack. Those without a
 * component use DataBindingUtil.getDefaultComponent(). FragmentSlideImageProfilePackBindingImpl
 * locates the views and passes them in.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivaza.global.alledor.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentSlideImageProfilePackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final AppCompatTextView currentNumber;

  @NonNull
  public final ViewPager2 imageSlider;

  @NonNull
  public final DotsIndicator indicatorHome;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final HeaderBinding layoutHeader;

  @NonNull
  public final FrameLayout progressOverlay;

  /**
   * Assigns each view argument to its field unchanged. The Impl passes 1 as _localFieldCount for
   * the single observed include, the header.
   */
  public FragmentSlideImageProfilePackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, AppCompatButton btnShare,
      AppCompatTextView currentNumber, ViewPager2 imageSlider, DotsIndicator indicatorHome,
      LinearLayout layoutBtn, HeaderBinding layoutHeader, FrameLayout progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.currentNumber = currentNumber;
    this.imageSlider = imageSlider;
    this.indicatorHome = indicatorHome;
    this.layoutBtn = layoutBtn;
    this.layoutHeader = layoutHeader;
    this.progressOverlay = progressOverlay;
  }

  @NonNull
  public static FragmentSlideImageProfilePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the inflated view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSlideImageProfilePackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlideImageProfilePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, built with the supplied
    // component.
    return ViewDataBinding.<FragmentSlideImageProfilePackBinding>inflateInternal(inflater, R.layout.fragment_slide_image_profile_pack, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSlideImageProfilePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same as inflating without a parent.
    return ViewDataBinding.<FragmentSlideImageProfilePackBinding>inflateInternal(inflater, R.layout.fragment_slide_image_profile_pack, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout, since the lookup below uses its layout id.
   */
  public static FragmentSlideImageProfilePackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlideImageProfilePackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being this class.
    return (FragmentSlideImageProfilePackBinding)bind(component, view, R.layout.fragment_slide_image_profile_pack);
  }
}
