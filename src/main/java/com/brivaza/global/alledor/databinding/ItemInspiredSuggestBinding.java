/*
 * Exposes a MaterialCardView, an image view, and name and style text views from
 * item_inspired_suggest, all in final fields set by the constructor. The constructor takes the
 * views in the order card, image, name, style, which differs from their slot order. Inflate
 * overloads fall back to the default component and end in inflateInternal with this layout id.
 * bind returns the binding for a view already inflated from the layout.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemInspiredSuggestBinding extends ViewDataBinding {
  public final MaterialCardView cardView;
  public final ImageView ivInspired;
  public final TextView tvName;
  public final TextView tvStyle;

  /**
   * tvName comes before tvStyle here, while tvStyle has slot 2 and tvName slot 3. The subclass
   * therefore passes slot 3 and then slot 2.
   */
  public ItemInspiredSuggestBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView cardView, ImageView ivInspired, TextView tvName, TextView tvStyle) {
    // 0: nothing is observed.
    super((Object) _bindingComponent, _root, 0);
    this.cardView = cardView;
    this.ivInspired = ivInspired;
    this.tvName = tvName;
    this.tvStyle = tvStyle;
  }

  @NonNull
  public static ItemInspiredSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspiredSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInspiredSuggestBinding>inflateInternal(inflater, R.layout.item_inspired_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInspiredSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspiredSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root's XML layout params go unused.
    return ViewDataBinding.<ItemInspiredSuggestBinding>inflateInternal(inflater, R.layout.item_inspired_suggest, null, false, component);
  }

  public static ItemInspiredSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInspiredSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInspiredSuggestBinding)bind(component, view, R.layout.item_inspired_suggest);
  }
}
