package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * No observable fields are tracked (count 0). adContainer is set once and stays fixed.
   */
  public FragmentHomeNewBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adContainer) {
    super((Object) _bindingComponent, _root, 0);
    this.adContainer = adContainer;
  }
}
