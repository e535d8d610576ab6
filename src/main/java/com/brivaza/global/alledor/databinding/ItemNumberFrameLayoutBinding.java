package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one ConstraintLayout reference and registers zero local observable fields, so no field
 * changes are ever watched.
 */
public abstract class ItemNumberFrameLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public ItemNumberFrameLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, ConstraintLayout rootLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
