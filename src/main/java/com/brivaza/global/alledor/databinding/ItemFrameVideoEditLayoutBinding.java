/*
 * Exposes one FrameLayout ad container from item_frame_video_edit_layout and gives callers inflate
 * and bind entry points for that layout. The inflate overloads all reach inflateInternal with this
 * layout id. Those without a component argument use the process-wide default component, and the
 * single-argument form inflates with no parent and no attachment. bind returns the binding for a
 * view already inflated from the layout, cast to this type.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class ItemFrameVideoEditLayoutBinding extends ViewDataBinding {
  public final FrameLayout adsContainer;

  public ItemFrameVideoEditLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adsContainer) {
    // Zero local fields: nothing in this binding is observed for changes.
    super((Object) _bindingComponent, _root, 0);
    this.adsContainer = adsContainer;
  }

  @NonNull
  public static ItemFrameVideoEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so the four-argument form does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrameVideoEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFrameVideoEditLayoutBinding>inflateInternal(inflater, R.layout.item_frame_video_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFrameVideoEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrameVideoEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the root gets no layout params from a parent and
    // is returned unattached.
    return ViewDataBinding.<ItemFrameVideoEditLayoutBinding>inflateInternal(inflater, R.layout.item_frame_video_edit_layout, null, false, component);
  }

  public static ItemFrameVideoEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrameVideoEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFrameVideoEditLayoutBinding)bind(component, view, R.layout.item_frame_video_edit_layout);
  }
}
