package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCustomNativeAds218Binding extends ViewDataBinding {
  public final FrameLayout rootLayout;

  public LayoutCustomNativeAds218Binding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout rootLayout) {
    // Passes zero observable local fields, which matches a subclass that never reacts to field
    // changes.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
