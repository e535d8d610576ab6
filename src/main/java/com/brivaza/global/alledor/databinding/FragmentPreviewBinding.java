/*
 * Declares the binding type for fragment_preview. contentFrame is set by the constructor, and
 * three public mutable fields are not. The static factories forward to
 * ViewDataBinding.inflateInternal or bind with the fragment_preview layout id, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class FragmentPreviewBinding extends ViewDataBinding {

  /**
   * vp, adContainer and tutorial are not set by the constructor, so they hold null until some code
   * assigns them. Callers must check before use.
   */
  public android.view.View vp;

  public android.widget.FrameLayout adContainer;

  public android.view.View tutorial;
    /**
     * The only field fixed at construction; it is stored without a null check.
     */
    @NonNull
    public final FrameLayout contentFrame;

    public FragmentPreviewBinding(DataBindingComponent bindingComponent, View root
        , FrameLayout contentFrame
    ) {
        // The 0 passed here tells ViewDataBinding that no observable fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.contentFrame = contentFrame;
    }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and left detached, so the caller must attach the root.
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, null, false, component);
  }

  public static FragmentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding matching the fragment_preview layout id and casts it to
    // this type.
    return (FragmentPreviewBinding)bind(component, view, R.layout.fragment_preview);
  }
}
