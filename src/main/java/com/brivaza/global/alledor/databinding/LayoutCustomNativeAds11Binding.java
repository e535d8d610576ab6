package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCustomNativeAds11Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  public LayoutCustomNativeAds11Binding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adFrame) {
    // 0 declares no observed fields to watch. adFrame is the only view exposed as a field.
    super((Object) _bindingComponent, _root, 0);
    this.adFrame = adFrame;
  }
}
