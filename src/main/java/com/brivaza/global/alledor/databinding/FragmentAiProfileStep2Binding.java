/*
 * Gives typed, final references to the second profile step screen: header and footer includes, a
 * scroll view and a notification text view, each assigned once by the constructor. Each static
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with the
 * fragment_ai_profile_step2 layout id and casts the result; those without a component argument use
 * DataBindingUtil's default component.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class FragmentAiProfileStep2Binding extends ViewDataBinding {
  @NonNull
  public final FooterBinding layoutFooter;

  @NonNull
  public final HeaderBinding layoutHeader;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final AppCompatTextView tvNotify;

  /**
   * _localFieldCount arrives from the subclass as 2, one per include; the scroll view and text
   * view are not observed fields.
   */
  public FragmentAiProfileStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FooterBinding layoutFooter, HeaderBinding layoutHeader,
      ScrollView scrollview, AppCompatTextView tvNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.scrollview = scrollview;
    this.tvNotify = tvNotify;
  }

  /**
   * Binds a view already inflated from fragment_ai_profile_step2, using the default component.
   */
  public static FragmentAiProfileStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the new view and it is
   * not added to root.
   */
  @NonNull
  public static FragmentAiProfileStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiProfileStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAiProfileStep2Binding)bind(component, view, R.layout.fragment_ai_profile_step2);
  }

  @Deprecated
  @NonNull
  public static FragmentAiProfileStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAiProfileStep2Binding)inflateInternal(inflater, R.layout.fragment_ai_profile_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiProfileStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiProfileStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAiProfileStep2Binding)inflateInternal(inflater, R.layout.fragment_ai_profile_step2, null, false, component);
  }
}
