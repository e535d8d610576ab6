/*
 * Gives typed access to the card, image and two text views of the fragment_slide_ai_profile_image
 * layout. Its static inflate and bind overloads route to ViewDataBinding helpers with
 * R.layout.fragment_slide_ai_profile_image. Those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brivaza.global.alledor.R;

public abstract class FragmentSlideAiProfileImageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardviewPreviewHome;

  @NonNull
  public final AppCompatImageView imgSlideHome;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views found by FragmentSlideAiProfileImageBindingImpl. That class passes 0 as
   * _localFieldCount because the layout has no observed includes or fields.
   */
  public FragmentSlideAiProfileImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardviewPreviewHome, AppCompatImageView imgSlideHome,
      TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewPreviewHome = cardviewPreviewHome;
    this.imgSlideHome = imgSlideHome;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSlideAiProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters; the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSlideAiProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlideAiProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, built with the given
    // component.
    return ViewDataBinding.<FragmentSlideAiProfileImageBinding>inflateInternal(inflater, R.layout.fragment_slide_ai_profile_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSlideAiProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same as inflating with no parent.
    return ViewDataBinding.<FragmentSlideAiProfileImageBinding>inflateInternal(inflater, R.layout.fragment_slide_ai_profile_image, null, false, component);
  }

  /**
   * The view should be the root of this layout, because the lookup is keyed by its layout id.
   */
  public static FragmentSlideAiProfileImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlideAiProfileImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup for this layout id yields this class.
    return (FragmentSlideAiProfileImageBinding)bind(component, view, R.layout.fragment_slide_ai_profile_image);
  }
}
