/*
 * Declares the parts of an image compare slider layout, all final and passed in through the
 * constructor. These are a background image, a foreground image, a guideline, a seek bar, a
 * container, a handle button and a frame. Static factories inflate or bind
 * R.layout.image_compare_slider; those without a component use
 * DataBindingUtil.getDefaultComponent(). DEFAULT_VALUE is a public constant set in a static block.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class ImageCompareSliderBinding extends ViewDataBinding {
    /**
     * Assigned in the static block instead of at declaration, so it is not a compile-time
     * constant. Other classes read it at run time rather than having 0 copied into their own code.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backgroundImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView foregroundImage;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageButton handleButton;
    @NonNull
    public final android.widget.FrameLayout frame;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The implementation's super call must follow this order. Several parameters share a type (two
     * AppCompatImageView), so swapping them still compiles but stores the wrong view.
     */
    public ImageCompareSliderBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView backgroundImage, androidx.appcompat.widget.AppCompatImageView foregroundImage
        , androidx.constraintlayout.widget.Guideline guideline, SeekBar seekBar
        , androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ImageButton handleButton
        , android.widget.FrameLayout frame
        ) {
        // Local field count 0: no observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.backgroundImage = backgroundImage;
        this.foregroundImage = foregroundImage;
        this.guideline = guideline;
        this.seekBar = seekBar;
        this.container = container;
        this.handleButton = handleButton;
        this.frame = frame;
    }

  @NonNull
  public static ImageCompareSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCompareSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.image_compare_slider; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ImageCompareSliderBinding>inflateInternal(inflater, R.layout.image_compare_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ImageCompareSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCompareSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageCompareSliderBinding>inflateInternal(inflater, R.layout.image_compare_slider, null, false, component);
  }

  public static ImageCompareSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCompareSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static bind(Object, View, int) with R.layout.image_compare_slider.
    return (ImageCompareSliderBinding)bind(component, view, R.layout.image_compare_slider);
  }
}
