package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddMusicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsContainer;

  /**
   * No observable fields are tracked (count 0). adsContainer is assigned once and never
   * reassigned.
   */
  public FragmentAddMusicBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adsContainer) {
    super((Object) _bindingComponent, _root, 0);
    this.adsContainer = adsContainer;
  }
}
