package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentImageToArtBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * The 0 passed to super means no observable fields are tracked. contentLayout is assigned once
   * and never changes.
   */
  public FragmentImageToArtBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout contentLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
  }
}
