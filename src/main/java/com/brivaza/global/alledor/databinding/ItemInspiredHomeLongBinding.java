package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base type that exposes the card view. Nothing is observed, hence the local field count of 0.
 */
public abstract class ItemInspiredHomeLongBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public ItemInspiredHomeLongBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView cardView) {
    super((Object) _bindingComponent, _root, 0);
    this.cardView = cardView;
  }
}
