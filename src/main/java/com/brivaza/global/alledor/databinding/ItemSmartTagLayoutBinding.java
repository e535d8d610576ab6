package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base; subclasses choose the local field count, which is passed through unchanged.
 */
public abstract class ItemSmartTagLayoutBinding extends ViewDataBinding {
  public ItemSmartTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
