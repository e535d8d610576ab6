package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one view reference and registers zero local observable fields.
 */
public abstract class ItemStyleLayoutBinding extends ViewDataBinding {
  public final View styleCard;

  public ItemStyleLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, View styleCard) {
    super((Object) _bindingComponent, _root, 0);
    this.styleCard = styleCard;
  }
}
