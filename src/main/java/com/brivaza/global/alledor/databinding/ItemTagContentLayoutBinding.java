package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base; the local field count is passed to the superclass unchanged.
 */
public abstract class ItemTagContentLayoutBinding extends ViewDataBinding {
  public ItemTagContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
