/*
 * Declares the binding for the ai_profile_normal_purchase layout, holding its ConstraintLayout
 * root as rootLayout and offering inflate and bind factories. The four inflate overloads differ
 * only in parent, attach flag and component. Those without a component use DataBindingUtil's
 * default one, and all of them call inflateInternal with this layout id. bind reaches the library
 * with the same id and casts the result.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class AiProfileNormalPurchaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public AiProfileNormalPurchaseBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout rootLayout
    ) {
        // Passes 0 observable fields, so no variable in this layout feeds dirty tracking.
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

  @NonNull
  public static AiProfileNormalPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, and in that case attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiProfileNormalPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiProfileNormalPurchaseBinding>inflateInternal(inflater, R.layout.ai_profile_normal_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static AiProfileNormalPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiProfileNormalPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<AiProfileNormalPurchaseBinding>inflateInternal(inflater, R.layout.ai_profile_normal_purchase, null, false, component);
  }

  public static AiProfileNormalPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiProfileNormalPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be this layout's root, because the library picks the binding class from the
    // layout id.
    return (AiProfileNormalPurchaseBinding)bind(component, view, R.layout.ai_profile_normal_purchase);
  }
}
