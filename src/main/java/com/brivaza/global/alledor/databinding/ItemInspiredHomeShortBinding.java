/*
 * Exposes a final MaterialCardView and three mutable view fields (an image, a style text and a
 * name text) from item_inspired_home_short. The constructor stores only the card view; the other
 * fields wait for the subclass. All inflate overloads end in inflateInternal with this layout id,
 * taking the default component when none is given. bind returns the binding for an existing view
 * of this layout.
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

public abstract class ItemInspiredHomeShortBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  /**
   * Left null here; the subclass assigns it from slot 1 after super returns.
   */
  public android.widget.ImageView ivInspired;

  public android.widget.TextView tvStyle;

  public android.widget.TextView tvName;

  public ItemInspiredHomeShortBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView cardView) {
    // 0 local fields, so there are no observed fields to register.
    super((Object) _bindingComponent, _root, 0);
    this.cardView = cardView;
  }

  @NonNull
  public static ItemInspiredHomeShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspiredHomeShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInspiredHomeShortBinding>inflateInternal(inflater, R.layout.item_inspired_home_short, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInspiredHomeShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspiredHomeShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and left unattached, so XML layout params on the root are dropped.
    return ViewDataBinding.<ItemInspiredHomeShortBinding>inflateInternal(inflater, R.layout.item_inspired_home_short, null, false, component);
  }

  public static ItemInspiredHomeShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInspiredHomeShortBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInspiredHomeShortBinding)bind(component, view, R.layout.item_inspired_home_short);
  }
}
