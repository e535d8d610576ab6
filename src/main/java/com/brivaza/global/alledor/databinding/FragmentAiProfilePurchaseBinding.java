/*
 * Declares the typed handle for the fragment_ai_profile_purchase layout. It exposes a title text
 * view, a progress overlay and a NestedScrollView, plus four included layouts as their own
 * bindings: header, footer, normal and purchase. Callers reach views inside an include through its
 * binding field, for example purchase. The static factories either inflate the layout or attach to
 * an inflated view, and all pass the same layout id to the ViewDataBinding helpers; overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class FragmentAiProfilePurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chooseYourPlan;

  @NonNull
  public final FooterBinding layoutFooter;

  @NonNull
  public final HeaderBinding layoutHeader;

  @NonNull
  public final AiProfileNormalPurchaseBinding normal;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final AiProfilePurchaseButtonBinding purchase;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Only the concrete subclass calls this, passing each reference already cast and a local field
   * count sized to the included bindings it observes.
   */
  public FragmentAiProfilePurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView chooseYourPlan, FooterBinding layoutFooter,
      HeaderBinding layoutHeader, AiProfileNormalPurchaseBinding normal,
      FrameLayout progressOverlay, AiProfilePurchaseButtonBinding purchase,
      NestedScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseYourPlan = chooseYourPlan;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.normal = normal;
    this.progressOverlay = progressOverlay;
    this.purchase = purchase;
    this.scrollview = scrollview;
  }

  @NonNull
  public static FragmentAiProfilePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiProfilePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiProfilePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiProfilePurchaseBinding>inflateInternal(inflater, R.layout.fragment_ai_profile_purchase, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiProfilePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The root's layout attributes therefore get
    // no parent layout params, and the caller must add the root to a container.
    return ViewDataBinding.<FragmentAiProfilePurchaseBinding>inflateInternal(inflater, R.layout.fragment_ai_profile_purchase, null, false, component);
  }

  public static FragmentAiProfilePurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiProfilePurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the shared helper returns a plain ViewDataBinding. The layout id
    // decides which concrete class it builds.
    return (FragmentAiProfilePurchaseBinding)bind(component, view, R.layout.fragment_ai_profile_purchase);
  }
}
