package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFullScreenVideoBinding extends ViewDataBinding {
  /**
   * The caller supplies the local field count. The subclass shown here passes 0.
   */
  public FragmentFullScreenVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
