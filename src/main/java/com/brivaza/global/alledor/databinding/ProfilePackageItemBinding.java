package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProfilePackageItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public ProfilePackageItemBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout frameLayout) {
    // Passes zero local fields, so this binding tracks no observable fields for change.
    super((Object) _bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
  }
}
