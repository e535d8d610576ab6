/*
 * Exposes a MaterialCardView and an image view from item_history_layout and offers inflate and
 * bind entry points for that layout. Inflate overloads without a component take the default one,
 * and all of them end in inflateInternal with this layout id. The one-argument form inflates
 * unparented and unattached. bind returns the binding for a view already inflated from the layout.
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
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemHistoryLayoutBinding extends ViewDataBinding {
  /**
   * This is also the root view, because the subclass passes slot 0, the root, here.
   */
  public final MaterialCardView cardView;

  public final AppCompatImageView imgHistoryItem;

  public ItemHistoryLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView cardView, AppCompatImageView imgHistoryItem) {
    // No observable fields are tracked, hence the count of 0.
    super((Object) _bindingComponent, _root, 0);
    this.cardView = cardView;
    this.imgHistoryItem = imgHistoryItem;
  }

  @NonNull
  public static ItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the parent's layout params apply to the inflated view whether or not
    // it is attached.
    return ViewDataBinding.<ItemHistoryLayoutBinding>inflateInternal(inflater, R.layout.item_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root's XML layout params are not applied.
    return ViewDataBinding.<ItemHistoryLayoutBinding>inflateInternal(inflater, R.layout.item_history_layout, null, false, component);
  }

  public static ItemHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryLayoutBinding)bind(component, view, R.layout.item_history_layout);
  }
}
