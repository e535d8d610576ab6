/*
 * Declares a binding for the ai_profile_purchase_button layout that exposes no view fields and
 * lets subclasses choose the observable field count through the constructor. The inflate overloads
 * all route to inflateInternal with this layout id, and bind routes to the library with the same
 * id. Each uses DataBindingUtil's default component unless one is passed.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class AiProfilePurchaseButtonBinding extends ViewDataBinding {

    public AiProfilePurchaseButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount sizes the superclass's observable-field tracking; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static AiProfilePurchaseButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiProfilePurchaseButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiProfilePurchaseButtonBinding>inflateInternal(inflater, R.layout.ai_profile_purchase_button, root, attachToRoot, component);
  }

  @NonNull
  public static AiProfilePurchaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiProfilePurchaseButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the returned binding's root must be added to a
    // container before it shows.
    return ViewDataBinding.<AiProfilePurchaseButtonBinding>inflateInternal(inflater, R.layout.ai_profile_purchase_button, null, false, component);
  }

  public static AiProfilePurchaseButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiProfilePurchaseButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // view should come from this layout so that the library's id lookup yields this type.
    return (AiProfilePurchaseButtonBinding)bind(component, view, R.layout.ai_profile_purchase_button);
  }
}
