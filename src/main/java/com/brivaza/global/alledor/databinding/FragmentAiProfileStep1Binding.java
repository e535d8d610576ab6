/*
 * Gives typed, final references to the first profile step screen: a header include, a footer
 * include, a scroll view, a lamp image and two text views. The constructor assigns all of them
 * once. Each static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * the fragment_ai_profile_step1 layout id and casts the result; those without a component argument
 * use DataBindingUtil's default component.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class FragmentAiProfileStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView guide;

  @NonNull
  public final AppCompatImageView lamp;

  @NonNull
  public final FooterBinding layoutFooter;

  @NonNull
  public final HeaderBinding layoutHeader;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final AppCompatTextView tipForSuccess;

  /**
   * _localFieldCount arrives from the subclass as 2, one per include; the plain views are not
   * observed fields.
   */
  public FragmentAiProfileStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView guide, AppCompatImageView lamp,
      FooterBinding layoutFooter, HeaderBinding layoutHeader, ScrollView scrollview,
      AppCompatTextView tipForSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide = guide;
    this.lamp = lamp;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.scrollview = scrollview;
    this.tipForSuccess = tipForSuccess;
  }

  /**
   * Binds a view already inflated from fragment_ai_profile_step1, using the default component.
   */
  public static FragmentAiProfileStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiProfileStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiProfileStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAiProfileStep1Binding)bind(component, view, R.layout.fragment_ai_profile_step1);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the new view.
   */
  @Deprecated
  @NonNull
  public static FragmentAiProfileStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAiProfileStep1Binding)inflateInternal(inflater, R.layout.fragment_ai_profile_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiProfileStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiProfileStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAiProfileStep1Binding)inflateInternal(inflater, R.layout.fragment_ai_profile_step1, null, false, component);
  }
}
