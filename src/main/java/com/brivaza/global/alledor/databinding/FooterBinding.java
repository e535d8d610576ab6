package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonContainer;

  /**
   * The 0 passed to super means no observable fields are tracked. buttonContainer is assigned once
   * here and cannot be reassigned.
   */
  public FooterBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout buttonContainer) {
    super((Object) _bindingComponent, _root, 0);
    this.buttonContainer = buttonContainer;
  }
}
