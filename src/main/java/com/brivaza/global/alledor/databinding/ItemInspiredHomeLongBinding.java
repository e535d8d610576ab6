/*
 * Exposes the same four views as ItemInspiredHomeBinding, this time from item_inspired_home_long.
 * The MaterialCardView is held in a final field, and the image view and two text views are held in
 * mutable fields. Only the card view is set here; the subclass fills the rest. Inflate overloads
 * default the component and end in inflateInternal with this layout id, and bind returns the
 * binding for a view already inflated from it.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemInspiredHomeLongBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  /**
   * Null until the subclass's slot constructor assigns slot 1.
   */
  public android.widget.ImageView ivInspired;

  public android.widget.TextView tvStyle;

  public android.widget.TextView tvName;

  public ItemInspiredHomeLongBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView cardView) {
    // Passing 0 means no observable fields, so onFieldChange in the subclass has nothing to
    // handle.
    super((Object) _bindingComponent, _root, 0);
    this.cardView = cardView;
  }

  @NonNull
  public static ItemInspiredHomeLongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspiredHomeLongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInspiredHomeLongBinding>inflateInternal(inflater, R.layout.item_inspired_home_long, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInspiredHomeLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspiredHomeLongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInspiredHomeLongBinding>inflateInternal(inflater, R.layout.item_inspired_home_long, null, false, component);
  }

  public static ItemInspiredHomeLongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInspiredHomeLongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInspiredHomeLongBinding)bind(component, view, R.layout.item_inspired_home_long);
  }
}
