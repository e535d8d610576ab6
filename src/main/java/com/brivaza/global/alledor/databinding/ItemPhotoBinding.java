package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the photo item; its four view references are fixed at construction, and it tracks zero
 * observable fields.
 */
public abstract class ItemPhotoBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final View backgroundSelect;

  public final AppCompatImageView selectIcon;

  public final AppCompatImageView thumbImage;

  public final TextView demoText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemPhotoBinding(DataBindingComponent _bindingComponent,
      View _root, View backgroundSelect, AppCompatImageView selectIcon,
      AppCompatImageView thumbImage, TextView demoText) {
    super((Object) _bindingComponent, _root, 0);
    this.backgroundSelect = backgroundSelect;
    this.selectIcon = selectIcon;
    this.thumbImage = thumbImage;
    this.demoText = demoText;
  }
}
