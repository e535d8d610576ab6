package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base type that exposes the card view. Nothing is observed, so the local field count passed up is
 * 0.
 */
public abstract class ItemHistoryLayoutBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public ItemHistoryLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView cardView) {
    super((Object) _bindingComponent, _root, 0);
    this.cardView = cardView;
  }
}
