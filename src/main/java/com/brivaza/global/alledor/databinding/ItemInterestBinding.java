package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type that exposes the root ConstraintLayout as rootLayout. Nothing is observed, hence the
 * count of 0.
 */
public abstract class ItemInterestBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public ItemInterestBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
