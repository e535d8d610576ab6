package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type that exposes only the ads container. The local field count is 0 since nothing is
 * observed.
 */
public abstract class ItemMusicSuggestLayoutBinding extends ViewDataBinding {
  public final FrameLayout adsContainer;

  public ItemMusicSuggestLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adsContainer) {
    super((Object) _bindingComponent, _root, 0);
    this.adsContainer = adsContainer;
  }
}
