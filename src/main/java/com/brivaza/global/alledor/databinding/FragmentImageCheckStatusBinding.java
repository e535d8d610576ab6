package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentImageCheckStatusBinding extends ViewDataBinding {
  /**
   * The local field count comes from the caller. The subclass passes 0.
   */
  public FragmentImageCheckStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
