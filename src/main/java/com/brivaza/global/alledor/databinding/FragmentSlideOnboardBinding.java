/*
 * Gives typed access to the views of the fragment_slide_onboard layout: title, description and
 * skip texts, an AnimatedImageView inside a CardView, and a RelativeLayout kept as layoutRoot.
 * Static inflate and bind overloads route to ViewDataBinding with R.layout.fragment_slide_onboard.
 * Those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;
import com.brivaza.global.alledor.util.customview.AnimatedImageView;

public abstract class FragmentSlideOnboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final AnimatedImageView img;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView vdHolder;

  /**
   * Stores the located views unchanged; _localFieldCount goes straight to the superclass.
   */
  public FragmentSlideOnboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, AnimatedImageView img,
      RelativeLayout layoutRoot, TextView skip, TextView title, CardView vdHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.img = img;
    this.layoutRoot = layoutRoot;
    this.skip = skip;
    this.title = title;
    this.vdHolder = vdHolder;
  }

  @NonNull
  public static FragmentSlideOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSlideOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlideOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the onboarding layout by id and returns its binding, built with the
    // given component.
    return ViewDataBinding.<FragmentSlideOnboardBinding>inflateInternal(inflater, R.layout.fragment_slide_onboard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSlideOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same as inflating without a parent.
    return ViewDataBinding.<FragmentSlideOnboardBinding>inflateInternal(inflater, R.layout.fragment_slide_onboard, null, false, component);
  }

  /**
   * The view should be the root of a fragment_slide_onboard inflation, since the lookup is keyed
   * by that layout id.
   */
  public static FragmentSlideOnboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlideOnboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is this class.
    return (FragmentSlideOnboardBinding)bind(component, view, R.layout.fragment_slide_onboard);
  }
}
