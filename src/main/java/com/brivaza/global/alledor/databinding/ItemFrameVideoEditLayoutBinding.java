package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type that exposes only adsContainer. Nothing is observed, so the local field count passed
 * up is 0.
 */
public abstract class ItemFrameVideoEditLayoutBinding extends ViewDataBinding {
  public final FrameLayout adsContainer;

  public ItemFrameVideoEditLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adsContainer) {
    super((Object) _bindingComponent, _root, 0);
    this.adsContainer = adsContainer;
  }
}
