/*
 * Gives typed, final references to the gender selection screen's parts: three gender button
 * includes, a header include, a footer include and a scroll view. The constructor assigns all of
 * them once, from values the concrete subclass resolves. Every static bind and inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with the fragment_ai_profile_select_gender
 * layout id, then casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class FragmentAiProfileSelectGenderBinding extends ViewDataBinding {
  @NonNull
  public final GenderButtonBinding female;

  @NonNull
  public final FooterBinding layoutFooter;

  @NonNull
  public final HeaderBinding layoutHeader;

  @NonNull
  public final GenderButtonBinding male;

  @NonNull
  public final GenderButtonBinding notPreferToSay;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Only stores the references. _localFieldCount goes to ViewDataBinding as the number of locally
   * observed fields; the subclass passes 5, one per included binding.
   */
  public FragmentAiProfileSelectGenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenderButtonBinding female, FooterBinding layoutFooter,
      HeaderBinding layoutHeader, GenderButtonBinding male, GenderButtonBinding notPreferToSay,
      ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.female = female;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.male = male;
    this.notPreferToSay = notPreferToSay;
    this.scrollview = scrollview;
  }

  /**
   * Binds a view already inflated from fragment_ai_profile_select_gender, using the default
   * component instead of one supplied by the caller.
   */
  public static FragmentAiProfileSelectGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiProfileSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view, and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiProfileSelectGenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAiProfileSelectGenderBinding)bind(component, view, R.layout.fragment_ai_profile_select_gender);
  }

  @Deprecated
  @NonNull
  public static FragmentAiProfileSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAiProfileSelectGenderBinding)inflateInternal(inflater, R.layout.fragment_ai_profile_select_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiProfileSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiProfileSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAiProfileSelectGenderBinding)inflateInternal(inflater, R.layout.fragment_ai_profile_select_gender, null, false, component);
  }
}
