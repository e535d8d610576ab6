/*
 * Exposes the five id'd views of the fragment_result_fail_t2m layout as final fields and provides
 * the static entry points that return a bound instance. Each inflate overload ends in
 * inflateInternal with that layout id, and bind wraps a view that is already inflated. The
 * overloads without a component only add DataBindingUtil's default component and delegate, so the
 * component-taking overloads hold the actual behaviour.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class FragmentResultFailT2mBinding extends ViewDataBinding {

    /**
     * No local fields are observed; this matches the literal 0 that the constructor hands to
     * ViewDataBinding, so no field listeners are registered.
     */
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView ivEdit;

    @NonNull
    public final AppCompatTextView tvPrompt;

    @NonNull
    public final AppCompatTextView tvRecreate;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public FragmentResultFailT2mBinding(DataBindingComponent _bindingComponent, View _root,
        FrameLayout adContainer, AppCompatImageView imgBack,
        AppCompatImageView ivEdit, AppCompatTextView tvPrompt, AppCompatTextView tvRecreate) {
        super((Object) _bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.imgBack = imgBack;
        this.ivEdit = ivEdit;
        this.tvPrompt = tvPrompt;
        this.tvRecreate = tvRecreate;
    }

  /**
   * When attachToRoot is false, root only supplies layout params for the inflated layout; when it
   * is true, the inflated layout is also added to root.
   */
  @NonNull
  public static FragmentResultFailT2mBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultFailT2mBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultFailT2mBinding>inflateInternal(inflater, R.layout.fragment_result_fail_t2m, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentResultFailT2mBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultFailT2mBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultFailT2mBinding>inflateInternal(inflater, R.layout.fragment_result_fail_t2m, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_result_fail_t2m. The cast assumes that the
   * binding resolved for that layout id is of this type.
   */
  public static FragmentResultFailT2mBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultFailT2mBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResultFailT2mBinding)bind(component, view, R.layout.fragment_result_fail_t2m);
  }
}
