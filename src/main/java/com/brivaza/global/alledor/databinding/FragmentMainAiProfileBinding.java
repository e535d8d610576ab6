/*
 * Gives typed access to the views of the fragment_main_ai_profile layout. Four final fields hold
 * the included header and footer bindings, the progress overlay and the recycler view. Every
 * inflate and bind overload ends in a call that carries R.layout.fragment_main_ai_profile. The
 * overloads without a component fill one in from DataBindingUtil.getDefaultComponent().
 * FragmentMainAiProfileBindingImpl locates the views and passes them to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivaza.global.alledor.R;

public abstract class FragmentMainAiProfileBinding extends ViewDataBinding {
  @NonNull
  public final FooterBinding layoutFooter;

  @NonNull
  public final HeaderBinding layoutHeader;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The view arguments are stored as given. _localFieldCount goes to the superclass; the Impl
   * passes 2, matching the two observed include ids handled in its onFieldChange.
   */
  public FragmentMainAiProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FooterBinding layoutFooter, HeaderBinding layoutHeader, FrameLayout progressOverlay,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.progressOverlay = progressOverlay;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentMainAiProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainAiProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainAiProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and builds the binding for it with the given
    // component.
    return ViewDataBinding.<FragmentMainAiProfileBinding>inflateInternal(inflater, R.layout.fragment_main_ai_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainAiProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainAiProfileBinding>inflateInternal(inflater, R.layout.fragment_main_ai_profile, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_main_ai_profile, since the lookup below is
   * keyed by that layout id.
   */
  public static FragmentMainAiProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainAiProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is this class.
    return (FragmentMainAiProfileBinding)bind(component, view, R.layout.fragment_main_ai_profile);
  }
}
