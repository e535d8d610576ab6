/*
 * Declares the typed fields for fragment_onboard and static factories that all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and forward it to the deprecated overloads that take
 * one. The class is abstract, so the object these return is a subclass instance chosen through
 * ViewDataBinding. Its fields are fixed once in the constructor.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.brivaza.global.alledor.R;

/**
 * Exposes adContainer and the pager screen's views. The 0 passed to ViewDataBinding means no observable fields are
 * tracked.
 */
public abstract class FragmentOnboardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final DotsIndicator dots;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final ImageView imvBlur;

    /**
     * Typed as plain View, so any view class carrying this id can fill it.
     */
    @NonNull
    public final View next;

    @NonNull
    public final TextView txtofsubtitle;

    @NonNull
    public final TextView txtoftitle;

    @NonNull
    public final ViewPager2 vp;

    public FragmentOnboardBinding(DataBindingComponent bindingComponent, View root
        , FrameLayout adContainer
        , DotsIndicator dots, FrameLayout frAds, ImageView imvBlur, View next
        , TextView txtofsubtitle, TextView txtoftitle, ViewPager2 vp
    ) {
        super((Object) bindingComponent, root, 0);
        this.adContainer = adContainer;
        this.dots = dots;
        this.frAds = frAds;
        this.imvBlur = imvBlur;
        this.next = next;
        this.txtofsubtitle = txtofsubtitle;
        this.txtoftitle = txtoftitle;
        this.vp = vp;
    }

  @NonNull
  public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is produced, and root and attachToRoot are forwarded
    // unchanged for inflation.
    return ViewDataBinding.<FragmentOnboardBinding>inflateInternal(inflater, R.layout.fragment_onboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentOnboardBinding>inflateInternal(inflater, R.layout.fragment_onboard, null, false, component);
  }

  public static FragmentOnboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the fragment_onboard layout id and casts the result to this
    // type.
    return (FragmentOnboardBinding)bind(component, view, R.layout.fragment_onboard);
  }
}
