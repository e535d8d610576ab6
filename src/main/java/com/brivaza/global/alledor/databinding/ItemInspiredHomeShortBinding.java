package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base type that exposes the card view. The local field count is 0 because nothing is observed.
 */
public abstract class ItemInspiredHomeShortBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public ItemInspiredHomeShortBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView cardView) {
    super((Object) _bindingComponent, _root, 0);
    this.cardView = cardView;
  }
}
